/*
 * Walks through the intro, login and register activities under Robolectric. It covers skipping
 * sign-in, phone sign-in with an SMS code, e-mail sign-in, sign-up, and the checks on phone, code
 * and password input. Each test reads the outcome from PreferenceStore and from started().
 * started() consumes the next started intent, so each call sees only what was started since the
 * last one. askCode() types the phone, presses the button and waits for the code dialog, then
 * enterCode() types the code taken from the server.
 */
package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import app.data.preference.PreferenceStore;

import com.telterio.base.MainActivity;
import com.telterio.intro.IntroActivity;
import com.telterio.login.LoginActivity;
import com.telterio.register.RegisterActivity;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.CodeInput;
import com.telterio.shakib.component.InputBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SignInJobsTest extends AppTestBase {
    /**
     * A new store on each call reads the same shared preferences, so tests see whatever the
     * activities wrote.
     */
    private static PreferenceStore prefs() {
        return new PreferenceStore(ApplicationProvider.getApplicationContext());
    }

    private static void press(Activity activity, int id) {
        tap(((CenterButton) activity.findViewById(id)).textView);
    }

    private static void press(Dialog dialog, int id) {
        tap(((CenterButton) dialog.findViewById(id)).textView);
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so a
        // message inside a longer text still counts.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static InputBox box(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void typeIn(Activity activity, int id, String text) {
        type(box(activity, id).getInput(), text);
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so assertNull can check that no screen opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Types the phone, taps the button and waits for the code dialog; returns it. */
    private static Dialog askCode(Activity activity, String phone, int button) {
        typeIn(activity, R.id.phone, phone);
        press(activity, button);
        // Waits for a dialog that is showing, not just any dialog, because the latest one may be
        // an earlier dismissed code dialog when it is asked for again.
        waitFor("code dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void enterCode(Dialog dialog, String code) {
        // The whole code is typed into the CodeInput's first child EditText.
        type((EditText) ((CodeInput) dialog.findViewById(R.id.codeInput)).getChildAt(0), code);
    }

    @Test
    public void introContinuesWithoutAccountAndSkipsWhenChosenOrSignedIn() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // A fresh intro with empty preferences starts nothing on its own.
        assertNull(started(intro));
        tap(intro.findViewById(R.id.enter));
        assertEquals(MainActivity.class.getName(), started(intro));
        // Continuing without an account is stored as without_account, and a new intro then
        // forwards straight to MainActivity.
        assertTrue(prefs().sharedPreferences.getBoolean("without_account", false));
        assertEquals(MainActivity.class.getName(), started(Robolectric.buildActivity(IntroActivity.class).setup().get()));

        // Clearing the preferences undoes that choice, so the login and register buttons can be
        // checked on the same intro.
        prefs().sharedPreferences.edit().clear().commit();
        press(intro, R.id.login);
        assertEquals(LoginActivity.class.getName(), started(intro));
        press(intro, R.id.register);
        assertEquals(RegisterActivity.class.getName(), started(intro));
        // A stored token alone also makes a new intro forward to MainActivity.
        prefs().setToken("t");
        assertEquals(MainActivity.class.getName(), started(Robolectric.buildActivity(IntroActivity.class).setup().get()));
    }

    @Test
    public void phoneSignInWithTheSmsCodeGoesHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = askCode(login, "09120000000", R.id.login);
        assertEquals("Enter the code sent to 09120000000", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        assertTrue(dialog.findViewById(R.id.timer).isShown());
        dialog.dismiss();
        idle();
        dialog = askCode(login, "09120000000", R.id.login);
        // Advances the clock past the code countdown before checking that Resend has replaced the
        // timer.
        idleFor(125_000);
        assertTrue("the reopened dialog counts down to Resend", dialog.findViewById(R.id.resend).isShown());
        enterCode(dialog, server.lastCode("09120000000"));
        // Login is awaited because the code is checked by the server before the token is stored.
        waitFor("home", () -> prefs().isLoggedIn());
        idle();
        assertEquals(MainActivity.class.getName(), started(login));
    }

    @Test
    public void emailSignInRestartsToTheIntroWhichSkipsHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.withEmail));
        typeIn(login, R.id.email, "demo@telterio.example");
        press(login, R.id.login);
        // With a valid address and no password, the password box gets the error; with a password
        // and a bad address, the e-mail box does.
        assertEquals("Enter your password", box(login, R.id.password).getError().toString());
        typeIn(login, R.id.email, "demo");
        typeIn(login, R.id.password, "demo-pass-1");
        press(login, R.id.login);
        assertEquals("Enter a valid e-mail address", box(login, R.id.email).getError().toString());
        typeIn(login, R.id.email, "demo@telterio.example");
        // E-mail sign-in leaves the app, so the tap is wrapped in expectExit. It starts the intro,
        // which then forwards to MainActivity because a token is stored.
        expectExit(() -> press(login, R.id.login));
        assertTrue(prefs().isLoggedIn());
        assertEquals(IntroActivity.class.getName(), started(login));
        assertEquals(MainActivity.class.getName(), started(Robolectric.buildActivity(IntroActivity.class).setup().get()));
    }

    @Test
    public void signUpWithANewNumberGoesHomeSignedIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A new number gets its own code. After verification, the activity moves to the user-info
        // step, whose next button does not exist before then.
        enterCode(askCode(register, "09351110001", R.id.register), server.lastCode("09351110001"));
        waitFor("user info", () -> register.findViewById(R.id.next) != null);
        press(register, R.id.next);
        // An empty name is refused at the user-info step before the password step opens.
        assertEquals("Enter your name", box(register, R.id.name).getError().toString());
        typeIn(register, R.id.name, "Sara");
        press(register, R.id.next);
        typeIn(register, R.id.password, "password-1");
        typeIn(register, R.id.confirmPassword, "password-1");
        press(register, R.id.register);
        waitFor("home", () -> prefs().isLoggedIn());
        idle();
        assertEquals(MainActivity.class.getName(), started(register));
    }

    @Test
    public void menusSwitchBetweenLoginAndSignUp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each activity's options menu has an item that opens the other activity.
        shadowOf(login).clickMenuItem(R.id.register);
        idle();
        assertEquals(RegisterActivity.class.getName(), started(login));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(register).clickMenuItem(R.id.login);
        idle();
        assertEquals(LoginActivity.class.getName(), started(register));
    }

    @Test
    public void refusesAnInvalidPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeIn(login, R.id.phone, "0912");
        press(login, R.id.login);
        assertEquals("Enter a valid phone number", box(login, R.id.phone).getError().toString());
        // The phone check fails before any request, so no code dialog was ever created.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusesAnEmptyOrWrongCodeAndResendsAfterTheTimer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = askCode(login, "09120000000", R.id.login);
        CodeInput code = dialog.findViewById(R.id.codeInput);
        // Confirming with no code marks the cells and disables Confirm without contacting the
        // server.
        press(dialog, R.id.confirm);
        assertTrue("an empty code marks the cells", code.getShowError());
        assertFalse("and turns Confirm off", ((CenterButton) dialog.findViewById(R.id.confirm)).textView.isEnabled());
        // Picks a code that always differs from the one sent, so the server must refuse it.
        enterCode(dialog, server.lastCode("09120000000").equals("0000") ? "1111" : "0000");
        waitFor("the server's refusal", () -> shows(dialog.getWindow().getDecorView(), "The code is not correct."));
        assertTrue(code.getShowError());
        assertFalse(prefs().isLoggedIn());
        // Advances 121 s, past the countdown; the timer then becomes INVISIBLE, keeping its space
        // in the layout.
        idleFor(121_000);
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.timer).getVisibility());
        // The next attempt request fails with status 500; Resend stays visible so the user can try
        // again.
        server.failNext("auth/attempt");
        tap(dialog.findViewById(R.id.resend));
        waitFor("the refused resend", () -> shows(dialog.getWindow().getDecorView(), "HTTP 500"));
        assertTrue(dialog.findViewById(R.id.resend).isShown());
        tap(dialog.findViewById(R.id.resend));
        // The second resend succeeds: a fresh code is sent, the countdown restarts and Resend is
        // hidden.
        waitFor("a new code and countdown", () -> dialog.findViewById(R.id.timer).isShown());
        assertFalse(dialog.findViewById(R.id.resend).isShown());
        // The code from the second send is the one the server now accepts.
        enterCode(dialog, server.lastCode("09120000000"));
        waitFor("home", () -> prefs().isLoggedIn());
    }

    @Test
    public void refusesAShortOrUnmatchedPassword() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        enterCode(askCode(register, "09351110002", R.id.register), server.lastCode("09351110002"));
        waitFor("user info", () -> register.findViewById(R.id.next) != null);
        typeIn(register, R.id.name, "Sara");
        press(register, R.id.next);
        typeIn(register, R.id.password, "short");
        press(register, R.id.register);
        // Passwords shorter than 8 characters are refused on the password box itself.
        assertEquals("The password needs at least 8 characters", box(register, R.id.password).getError().toString());
        typeIn(register, R.id.password, "password-1");
        typeIn(register, R.id.confirmPassword, "password-2");
        press(register, R.id.register);
        // A mismatch is reported on the confirmation box, not on the first password.
        assertEquals("The passwords do not match", box(register, R.id.confirmPassword).getError().toString());
    }
}
