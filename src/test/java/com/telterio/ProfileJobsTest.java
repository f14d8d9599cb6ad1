/*
 * Exercises the profile screen for signed-out and signed-in users: editing basic info, changing
 * the password and the contact page. signUp() creates an account by calling the app's own auth and
 * register repositories from the generated component inside runBlocking. It reads the verification
 * code back from the server, so a token is stored before openProfile() builds MainActivity and the
 * screen shows the signed-in layout. login() calls the auth repository the same way, so afterwards
 * the test can check which password the server accepts.
 */
package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.component.AppComponent;

import com.telterio.base.MainActivity;
import com.telterio.entity.AttemptResponse;
import com.telterio.entity.RegisterRequest;
import com.telterio.entity.State;
import com.telterio.login.LoginActivity;
import com.telterio.register.RegisterActivity;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.ConfirmDialog;
import com.telterio.shakib.component.InputBox;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ProfileJobsTest extends AppTestBase {
    private MainActivity activity;
    private NavController nav;

    private static AppComponent component() {
        // The generated component holds the app's dependency graph, so tests call the same
        // repositories the screens use.
        return (AppComponent) ((App) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    /** Makes a fresh account on the stand-in through the app's repositories; its token is stored. */
    private static String signUp(String password) throws InterruptedException {
        // Builds a number from 0913 plus seven clock-derived digits, so repeated runs rarely reuse
        // an account. For example, a remainder of 42 plus 10,000,000 gives "10000042"; dropping
        // the leading 1 leaves "0000042", so the phone is 09130000042.
        String phone = "0913" + (System.nanoTime() % 10_000_000 + 10_000_000 + "").substring(1);
        String email = "u" + phone + "@telterio.example";
        // attempt must come first, because it opens the verification session whose id both verify
        // and register need. Its result is cast straight to Success, so a failed attempt ends the
        // test with a ClassCastException.
        AttemptResponse attempt = ((State.Success<AttemptResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> component().authRepositoryProvider.get().attempt(phone, c))).getData();
        int session = attempt.getVerifyPhoneSessionId();
        // The code is read from the server rather than from an SMS.
        String code = server.lastCode(phone);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> component().authRepositoryProvider.get().verify(session, code, c));
        Object made = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> component().registerRepositoryProvider.get()
                .register(new RegisterRequest("Tester", phone, email, session, password, code, password), c));
        // The result's toString becomes the assertion message, so a failed sign-up shows what came
        // back.
        assertTrue(made.toString(), made instanceof State.Success);
        return email;
    }

    private static State<?> login(String email, String password) throws InterruptedException {
        return (State<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> component().authRepositoryProvider.get().login(email, password, c));
    }

    private void openProfile() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
        // The bottom navigation item shares its id with the profile destination, so tapping it
        // navigates there.
        tap(activity.findViewById(R.id.profileFragment));
        assertEquals(R.id.profileFragment, nav.getCurrentDestination().getId());
    }

    private void tapButton(int id) {
        tap(((CenterButton) activity.findViewById(id)).textView);
    }

    private String input(int id) {
        return ((InputBox) activity.findViewById(id)).getInput().getText().toString();
    }

    private void type(int id, String text) {
        type(((InputBox) activity.findViewById(id)).getInput(), text);
    }


    private static String dialogTitle() {
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog is showing, so a title comparison fails as an
        // assertion instead of throwing on null.
        return dialog != null && dialog.isShowing() ? dialog.titleView.getText().toString() : "";
    }

    @Test
    public void signedOutProfileOpensLoginAndRegister() {
        openProfile();
        assertTrue(activity.findViewById(R.id.loginLayout).isShown());
        assertFalse(activity.findViewById(R.id.edit).isShown());
        // Signed out, only the login layout is visible; the edit entry and the free layout stay
        // hidden.
        assertFalse(activity.findViewById(R.id.freeLayout).isShown());
        tapButton(R.id.login);
        // getNextStartedActivity consumes the intent it returns, so the second check sees only the
        // register start.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapButton(R.id.register);
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editInfoIsSavedAndReadBack() throws InterruptedException {
        String email = signUp("first-pass-1");
        openProfile();
        assertFalse(activity.findViewById(R.id.loginLayout).isShown());
        assertTrue(activity.findViewById(R.id.freeLayout).isShown());
        tap(activity.findViewById(R.id.edit));
        // The edit form fills in after a request, so the test waits until the name given in signUp
        // appears.
        waitFor("basic info", () -> input(R.id.name).equals("Tester"));
        assertEquals(email, input(R.id.email));
        type(R.id.name, "Renamed Tester");
        type(R.id.email, "renamed." + email);
        tapButton(R.id.confirm);
        // Saving returns to the profile destination and shows an "Info changed" dialog.
        waitFor("saved", () -> nav.getCurrentDestination().getId() == R.id.profileFragment);
        assertEquals("Info changed", dialogTitle());

        // Reopening the form loads the values from the server again, so matching fields show the
        // change was saved, not just left in the inputs.
        tap(activity.findViewById(R.id.edit));
        waitFor("basic info again", () -> input(R.id.name).equals("Renamed Tester"));
        assertEquals("renamed." + email, input(R.id.email));
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneIsRefused() throws InterruptedException {
        String email = signUp("first-pass-1");
        openProfile();
        tap(activity.findViewById(R.id.password));
        assertEquals(R.id.changePasswordFragment, nav.getCurrentDestination().getId());
        // A wrong current password comes first: the server refuses it and the screen stays on the
        // change-password form.
        type(R.id.currentPassword, "wrong-pass-1");
        type(R.id.newPassword, "second-pass-2");
        type(R.id.repeatPassword, "second-pass-2");
        tapButton(R.id.confirm);
        waitFor("refusal", () -> text(activity.getWindow().getDecorView()).contains("The current password is not correct."));
        assertEquals(R.id.changePasswordFragment, nav.getCurrentDestination().getId());

        // Only the current password is retyped; the new and repeated fields keep their values from
        // before.
        type(R.id.currentPassword, "first-pass-1");
        tapButton(R.id.confirm);
        waitFor("changed", () -> nav.getCurrentDestination().getId() == R.id.profileFragment);
        assertEquals("Password changed", dialogTitle());
        // Checked through the repository rather than the UI: the new password must sign in, and
        // the old one must now be refused.
        assertTrue(login(email, "second-pass-2") instanceof State.Success);
        assertTrue(login(email, "first-pass-1") instanceof State.Error);
    }

    @Test
    public void contactUsShowsPhoneAndEmail() {
        openProfile();
        tap(activity.findViewById(R.id.contact));
        assertEquals(R.id.contactUsFragment, nav.getCurrentDestination().getId());
        // isShown is true only if the view and all of its ancestors are visible.
        assertTrue(activity.findViewById(R.id.phone).isShown());
        assertTrue(activity.findViewById(R.id.email).isShown());
    }
}
