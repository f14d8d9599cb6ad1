// Stand-in for the app's API server (not part of the app): users, phone verification and tokens,
// kept in memory while the server runs.
package stubserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** auth/* and user/* endpoints. Every method is synchronized: the server handles requests on several threads. */
final class Accounts {
    static final int CODE_LENGTH = 4; // the app's CodeInput holds 4 digits unless its layout says otherwise
    static final int MIN_PASSWORD = 8;

    private static final class User {
        int id;
        String name;
        String phone;
        String email; // null when the user gave none
        String password;
    }

    /** A phone verification: made by auth/attempt, checked by auth/verify, used up by a login or register. */
    private static final class Session {
        int id;
        String phone;
        String code;
        boolean verified;
    }

    private final List<User> users = new ArrayList<>();
    private final Map<Integer, Session> sessions = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextSessionId = 1001;

    synchronized void addUser(String name, String phone, String email, String password) {
        User user = new User();
        user.id = users.size() + 1;
        user.name = name;
        user.phone = phone;
        user.email = email == null || email.isEmpty() ? null : email;
        user.password = password;
        users.add(user);
    }

    synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** POST auth/attempt {phone} -> {showing_phone, verify_phone_session_id}; "sends" the code by SMS. */
    synchronized JsonObject attempt(JsonObject body) {
        String phone = Json.str(body, "phone").trim();
        if (!phone.matches("\\+?[0-9]{10,14}")) {
            return Json.fail("Enter a valid phone number.");
        }
        // One pending session per phone: a repeated attempt (the app's resend) sends a new code in it
        Session session = sessions.values().stream().filter(s -> s.phone.equals(phone) && !s.verified).findFirst().orElse(null);
        if (session == null) {
            session = new Session();
            session.id = nextSessionId++;
            session.phone = phone;
        }
        session.code = String.format(Locale.ROOT, "%0" + CODE_LENGTH + "d", random.nextInt((int) Math.pow(10, CODE_LENGTH)));
        sessions.put(session.id, session);
        lastCodes.put(phone, session.code);
        // The code is only printed to this server's console, where a tester can read it (lastCode
        // returns the same value); no SMS is sent here, while the endpoint it imitates sends the
        // code to the phone as a text message.
        System.out.println("[sms to " + phone + "] Your Telterio code is " + session.code);

        JsonObject data = new JsonObject();
        data.addProperty("showing_phone", phone);
        data.addProperty("verify_phone_session_id", session.id);
        return Json.ok("The code was sent to " + phone + ".", data);
    }

    /**
     * POST auth/verify {session_id, verify_code} -> LoginResponse. A known phone is signed in (api_token);
     * a new one gets new_user=true and keeps the session for auth/register.
     */
    synchronized JsonObject verify(JsonObject body) {
        Session session = sessions.get(Json.num(body, "session_id"));
        if (session == null) {
            return Json.fail("This code has expired. Ask for a new one.");
        }
        if (!session.code.equals(Json.str(body, "verify_code").trim())) {
            return Json.fail("The code is not correct.");
        }
        User user = byPhone(session.phone);
        if (user != null) {
            sessions.remove(session.id);
            return Json.ok("Welcome back.", login(user));
        }
        session.verified = true;
        JsonObject data = new JsonObject();
        data.addProperty("code", session.code);
        data.addProperty("new_user", true);
        data.addProperty("showing_phone", session.phone);
        data.addProperty("register_session_id", session.id);
        data.add("api_token", JsonNull.INSTANCE);
        return Json.ok(data);
    }

    /** POST auth/secondary-login {identify_key, password} -> LoginResponse; identify_key is the e-mail (or phone). */
    synchronized JsonObject emailLogin(JsonObject body) {
        String key = Json.str(body, "identify_key").trim();
        User user = byEmail(key);
        if (user == null) {
            user = byPhone(key);
        }
        if (user == null || !user.password.equals(Json.str(body, "password"))) {
            return Json.fail("The e-mail or password is not correct.");
        }
        return Json.ok("Welcome back.", login(user));
    }

    /**
     * POST auth/register {name, phone, email, session_id, password, verify_code, password_confirmation}
     * -> LoginResponse with api_token. Needs a session that auth/verify accepted.
     */
    synchronized JsonObject register(JsonObject body) {
        Session session = sessions.get(Json.num(body, "session_id"));
        String phone = Json.str(body, "phone").trim();
        if (session == null || !session.verified) {
            return Json.fail("Confirm your phone number first.");
        }
        if (!session.code.equals(Json.str(body, "verify_code").trim())) {
            return Json.fail("The code is not correct.");
        }
        if (!phone.isEmpty() && !phone.equals(session.phone)) {
            return Json.fail("This is not the phone number you confirmed.");
        }
        if (byPhone(session.phone) != null) {
            return Json.fail("This phone number is already registered.");
        }
        String name = Json.str(body, "name").trim();
        String email = Json.str(body, "email").trim();
        String password = Json.str(body, "password");
        String error = name.isEmpty() ? "Enter your name." : checkEmail(email, null);
        if (error == null) {
            error = checkPassword(password, Json.str(body, "password_confirmation"));
        }
        if (error != null) {
            return Json.fail(error);
        }
        addUser(name, session.phone, email, password);
        sessions.remove(session.id);
        return Json.ok("Your account was made.", login(byPhone(session.phone)));
    }

    /** GET user/basic-info -> {user_info: {id, name, phone, email, avatar}}. */
    synchronized JsonObject basicInfo(String token) {
        User user = tokens.get(token);
        if (user == null) {
            return Json.needLogin();
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("name", user.name);
        info.addProperty("phone", user.phone);
        info.addProperty("email", user.email);
        info.add("avatar", JsonNull.INSTANCE);
        JsonObject data = new JsonObject();
        data.add("user_info", info);
        return Json.ok(data);
    }

    /** POST user/manage-account: the body's action is update_basic_info {name, email} or update_password. */
    synchronized JsonObject manageAccount(String token, JsonObject body) {
        User user = tokens.get(token);
        if (user == null) {
            return Json.needLogin();
        }
        switch (Json.str(body, "action")) {
            case "update_basic_info": {
                String name = Json.str(body, "name").trim();
                String email = Json.str(body, "email").trim();
                String error = name.isEmpty() ? "Enter your name." : checkEmail(email, user);
                if (error != null) {
                    return Json.fail(error);
                }
                user.name = name;
                user.email = email.isEmpty() ? null : email;
                return Json.ok("Your information was saved.", JsonNull.INSTANCE);
            }
            case "update_password": {
                if (!user.password.equals(Json.str(body, "current_password"))) {
                    return Json.fail("The current password is not correct.");
                }
                String password = Json.str(body, "new_password");
                String error = checkPassword(password, Json.str(body, "new_password_confirmation"));
                if (error != null) {
                    return Json.fail(error);
                }
                user.password = password;
                return Json.ok("Your password was changed.", JsonNull.INSTANCE);
            }
            default:
                return Json.fail("Unknown action.");
        }
    }

    /** A fresh token for the user, as a LoginResponse. */
    private JsonObject login(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        tokens.put(token.toString(), user);
        JsonObject data = new JsonObject();
        data.addProperty("code", "");
        data.addProperty("new_user", false);
        data.addProperty("showing_phone", user.phone);
        data.addProperty("register_session_id", 0);
        data.addProperty("api_token", token.toString());
        return data;
    }

    private String checkEmail(String email, User self) {
        if (email.isEmpty()) {
            return null;
        }
        if (!email.contains("@")) {
            return "Enter a valid e-mail address.";
        }
        User owner = byEmail(email);
        return owner != null && owner != self ? "This e-mail is already registered." : null;
    }

    private static String checkPassword(String password, String confirmation) {
        if (password.length() < MIN_PASSWORD) {
            return "The password must be at least " + MIN_PASSWORD + " characters.";
        }
        return password.equals(confirmation) ? null : "The passwords do not match.";
    }

    private User byPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private User byEmail(String email) {
        for (User user : users) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }
}
