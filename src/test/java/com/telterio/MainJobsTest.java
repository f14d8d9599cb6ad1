/*
 * Covers MainActivity's handling of deep links, the new-version dialog and logging out. start()
 * builds the activity from a given intent and keeps its ActivityController; the tests reuse it to
 * deliver more intents, and upShown() reads it, so start() must run before those helpers. The
 * version test configures the server before each start() because the dialog follows a check made
 * as the activity starts. The log-out test wraps the final tap in expectExit, because logging out
 * leaves the app and restarts it at IntroActivity.
 */
package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.preference.PreferenceStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telterio.base.MainActivity;
import com.telterio.intro.IntroActivity;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.ConfirmDialog;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainJobsTest extends AppTestBase {
    private ActivityController<MainActivity> controller;

    private NavController start(Intent intent) {
        // setup() runs create through resume, so the navigation graph has already handled the
        // intent's deep link when the controller is returned.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return ((NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private boolean upShown() {
        ActionBar bar = controller.get().getSupportActionBar();
        // Checks the home-as-up bit in the action bar's display flags, which is set only while an
        // up arrow is shown.
        return (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void deepLinksOpenDetailsWithUpAndDownloads() {
        NavController nav = start(link("https://share.example/app/details?id=1"));
        assertEquals(R.id.detailsFragment, nav.getCurrentDestination().getId());
        assertEquals(1, nav.getCurrentBackStackEntry().getArguments().getInt("id"));
        assertTrue(upShown());

        // "abc" is not a number, so this link must leave the current details screen, with id 1,
        // unchanged.
        controller.newIntent(link("https://share.example/app/details?id=abc"));
        idle();
        assertEquals(R.id.detailsFragment, nav.getCurrentDestination().getId());
        assertEquals(1, nav.getCurrentBackStackEntry().getArguments().getInt("id"));

        // Up from a deep-linked details screen goes back to homeFragment, and the start
        // destination shows no up arrow.
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        idle();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertFalse(upShown());

        controller.newIntent(link("https://media.example/app/downloads"));
        idle();
        assertEquals(R.id.downloadFragment, nav.getCurrentDestination().getId());
        // The bottom navigation's selected item follows the destination, so a deep link into
        // downloads also selects that tab.
        assertEquals(R.id.downloadFragment, ((BottomNavigationView) controller.get().findViewById(R.id.navigation)).getSelectedItemId());
    }

    private DialogFragment versionDialog(NavController nav) {
        // The version dialog is a dialog destination that appears only after the version check
        // returns, hence the wait.
        waitFor("version dialog", () -> nav.getCurrentDestination().getId() == R.id.versionDialog);
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.navHost);
        // The most recently added child fragment of the host is the dialog destination, so the
        // last entry in the list is taken.
        return (DialogFragment) host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
    }

    @Test
    public void newVersionShowsItsLinksAndForceUpdateCannotBeDismissed() {
        // The server reports version 99 with force_update set and exactly one download link.
        server.setNewVersion(99, "Faster downloads", true, Map.of("Direct download", "https://dl.example/telterio.apk"));
        NavController nav = start(new Intent());
        Dialog dialog = versionDialog(nav).requireDialog();
        assertEquals("Faster downloads", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        RecyclerView links = dialog.findViewById(R.id.recycler_view);
        assertEquals(1, links.getAdapter().getItemCount());
        // With one link, the list's only child is its button; its text is the link's label, and
        // tapping it starts an ACTION_VIEW intent for the URL.
        CenterButton button = (CenterButton) links.getChildAt(0);
        assertEquals("Direct download", button.getText().toString());
        tap(button.textView);
        Intent view = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://dl.example/telterio.apk", view.getDataString());

        // Back on a forced update must not close the dialog.
        dialog.onBackPressed();
        idle();
        assertTrue("force_update keeps the dialog", dialog.isShowing());

        server.setNewVersion(99, "Faster downloads", false, Map.of());
        // A new activity is started so the check runs again, now with an optional update and no
        // links.
        nav = start(new Intent());
        dialog = versionDialog(nav).requireDialog();
        dialog.onBackPressed();
        idle();
        assertFalse("an optional update can be dismissed", dialog.isShowing());
    }

    @Test
    public void logOutAsksThenClearsTheTokenAndRestartsAtTheIntro() {
        PreferenceStore prefs = new PreferenceStore(ApplicationProvider.getApplicationContext());
        // Storing a token is enough for isLoggedIn to report true.
        prefs.setToken("some-token");
        start(new Intent());
        MainActivity activity = controller.get();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.logOut, 0);
        idle();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("Log out?", dialog.titleView.getText().toString());
        // In this dialog the positive button cancels, so the token survives.
        tap(dialog.positiveButton.textView);
        assertFalse(dialog.isShowing());
        assertTrue(prefs.isLoggedIn());

        menu.performIdentifierAction(R.id.logOut, 0);
        idle();
        ConfirmDialog again = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // The negative button confirms the log-out. The tap is wrapped in expectExit because
        // logging out leaves the running app.
        expectExit(() -> tap(again.negativeButton.textView));
        assertFalse(prefs.isLoggedIn());
        // The intro is read from the application's shadow, not the activity's, because it is
        // started from the application context.
        Intent intro = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
    }
}
