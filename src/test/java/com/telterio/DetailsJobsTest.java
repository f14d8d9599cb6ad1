/*
 * Drives a movie's details screen end to end against the test server, starting MainActivity from a
 * view link to item 1. Tests cover the bound details, sharing, and the content dialog's tabs,
 * whose items open a browser, open the player, or queue a file. Storage access is switched through
 * the app-op shadow, and the Fetch queue is read from the app's component to see what was
 * enqueued.
 */
package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.component.AppComponent;

import com.telterio.base.MainActivity;
import com.telterio.player.PlayerActivity;
import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class DetailsJobsTest extends AppTestBase {
    private Activity activity;

    @Before
    public void openDetails() {
        // An ACTION_VIEW intent with an item id starts MainActivity the way a followed link would.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/app/details?id=1"));
        activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // The vote count shows only after the server's details are bound, so waiting for it means
        // the screen is filled.
        waitFor("details", () -> text(root()).contains("48210 votes"));
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }



    /** Opens the content dialog and returns its view tree. */
    private View contentDialog() {
        // Tapping download opens the content dialog; its Watch online tab text shows that it is
        // ready.
        tap(activity.findViewById(R.id.download));
        waitFor("content dialog", () -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Watch online"));
        // The latest dialog is the content dialog just opened.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void showsDetailsWithArtistsAndProperties() {
        String screen = text(root());
        // Each value is checked on its own, so a failure names the missing text along with the
        // whole screen.
        for (String shown : new String[] {"The Silent Harbor", "118 minutes", "2019", "Suitable for ages 13 and over", "Drama, Thriller", "United States",
                "7.8 of 10", "48210 votes", "harbour master disappears", "one winter", "Quality", "1080p BluRay", "Audio",
                "Maya Rostami", "Daniel Hart", "Leila Karimi", "Download and watch"}) {
            assertTrue(shown + " in " + screen, screen.contains(shown));
        }
    }

    @Test
    public void sharesTheMovieLink() {
        tap(activity.findViewById(R.id.share));
        // getNextStartedActivity takes the started intent off Robolectric's record, so a second
        // call would return the next one.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share text is the title line, a blank line and the same link the screen was opened
        // from.
        assertEquals("Watch The Silent Harbor on Telterio\n\nhttps://share.example/app/details?id=1",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void contentDialogShowsItsTabsAndOpensOtherSitesInTheBrowser() {
        View dialog = contentDialog();
        String shown = text(dialog);
        assertTrue(shown, shown.contains("The Silent Harbor") && shown.contains("Duration: 118 minutes")
                && shown.contains("Download") && shown.contains("Watch online") && shown.contains("1080p BluRay"));
        // Switches to the Other sites tab first, since the mirror row is listed only there.
        tapText(dialog, "Other sites");
        tapText(dialog, "480p mirror");
        // peek waits without removing the intent, so the get below still finds it.
        waitFor("browser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://mirror.videoapp.example/movies/the-silent-harbor", view.getDataString());
    }

    @Test
    public void streamItemOpensThePlayer() {
        View dialog = contentDialog();
        tapText(dialog, "Watch online");
        // Picks the 720 stream; its quality becomes the player's subtitle.
        tapText(dialog, "Watch in 720p");
        waitFor("player", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("The Silent Harbor", player.getStringExtra("TITLE"));
        assertEquals("720", player.getStringExtra("SUBTITLE"));
        // The stream address is built from the server's base URL, so playback requests reach the
        // test server.
        assertEquals(server.baseUrl() + "streams/1-121/index.m3u8", player.getStringExtra("URL"));
    }

    /** Sets the app's all-files access (an app op, SDK 35) and opens the content dialog. */
    private View contentDialogWithFileAccess(int mode) {
        App app = ApplicationProvider.getApplicationContext();
        // Gives the shadow environment an external storage directory for the download to go to.
        ShadowEnvironment.addExternalDir("ext");
        // The app op is set for this app's uid and package: MODE_ALLOWED grants all-files access,
        // MODE_IGNORED withholds it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
        return contentDialog();
    }

    /** The downloads in the app's Fetch queue. */
    private static List<Download> queued() {
        // getDownloads answers through a callback, and idling lets it fill the list before it is
        // returned.
        List<Download> queued = new ArrayList<>();
        App app = ApplicationProvider.getApplicationContext();
        ((AppComponent) app.generatedComponent()).downloadRepositoryProvider.get().fetch.getDownloads(queued::addAll);
        idle();
        return queued;
    }

    @Test
    public void fileItemIsQueuedWhenStorageAccessIsGranted() {
        View dialog = contentDialogWithFileAccess(AppOpsManager.MODE_ALLOWED);
        // Tapping a file quality queues that file when storage access is allowed.
        tapText(dialog, "720p BluRay");
        waitFor("snackbar", () -> text(dialog).contains("The download is starting"));
        List<Download> queued = queued();
        assertEquals(1, queued.size());
        // The path is checked only by its end, since the directory depends on the environment.
        assertTrue(queued.get(0).getFile(), queued.get(0).getFile().endsWith("/1-112.mp4"));
        assertEquals("The Silent Harbor", queued.get(0).getExtras().getString("TITLE", null));
        // The extras carry title and quality, which the downloads list and player read later.
        assertEquals("720", queued.get(0).getExtras().getString("SUBTITLE", null));
        // The snackbar's Show action opens the downloads list through its link.
        tapText(dialog, "Show");
        assertEquals("https://media.example/app/downloads", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pricedFileIsRefusedByTheServerAndQueuesNothing() {
        // Item 7 is a priced title, so its details offer buying instead of a plain download.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/app/details?id=7"));
        activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        waitFor("details", () -> text(root()).contains("Buy and download"));
        View dialog = contentDialogWithFileAccess(AppOpsManager.MODE_ALLOWED);
        tapText(dialog, "1080p WEB-DL");
        // The server refuses the file, and its message shows in the dialog.
        waitFor("the server's refusal", () -> text(dialog).contains("Buy this title to download it."));
        // A refused file leaves the queue empty.
        assertEquals(0, queued().size());
    }

    @Test
    public void fileItemWithoutStorageAccessAsksForItAndQueuesNothing() {
        View dialog = contentDialogWithFileAccess(AppOpsManager.MODE_IGNORED);
        // With access withheld, the same tap sends the user to the system's all-files access
        // settings instead of queuing.
        tapText(dialog, "720p BluRay");
        waitFor("settings", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(0, queued().size());
    }
}
