/*
 * Exercises the download flow and the player against the test server. Files are queued straight
 * into the app's own Fetch repository, the same one the screens read, and their status is polled
 * from that queue. The downloads list is opened by link in MainActivity, and its row options
 * dialog is driven by text. The server can serve files slowly or fail a path once, which lets
 * tests watch progress, pause, resume, retry and the notification's actions. The last test runs
 * the player activity on its own, checking the stream it prepares and the resize cycle.
 */
package com.telterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.component.AppComponent;
import app.downloadui.DownloadCallbackAdapter;
import app.downloadui.DownloadRepository;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.telterio.base.MainActivity;
import com.telterio.entity.DownloadData;
import com.telterio.entity.DownloadDataKt;
import com.telterio.player.PlayerActivity;
import com.telterio.shakib.component.ConfirmDialog;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

public class DownloadJobsTest extends AppTestBase {
    /**
     * Taken from the app's component, so test-queued downloads are the ones the list and
     * notifications show.
     */
    private final DownloadRepository repository = ((AppComponent) ((App) ApplicationProvider.getApplicationContext())
            .generatedComponent()).downloadRepositoryProvider.get();
    private Activity activity;

    @After
    public void fastFiles() {
        // Slow serving is reset after each test so it cannot leak into the next.
        server.slowFiles(false);
    }

    /** Queues files/{name} as the content dialog does; returns the download id. */
    private int queue(String name) {
        // Saves the file under the same name it is fetched by.
        return queue(name, name);
    }

    private int queue(String name, String file) {
        // The target path lies in the repository's download directory, where the list and player
        // look for it.
        Request request = new Request(server.baseUrl() + "files/" + name, new File(repository.directory, file).getAbsolutePath());
        // The extras carry the title and quality that the rows, player and notification show.
        request.setExtras(DownloadDataKt.toExtra(new DownloadData(1, "", "The Silent Harbor", "1080p BluRay")));
        repository.fetch.enqueue(request, new DownloadCallbackAdapter(repository, 2), new DownloadCallbackAdapter(repository, 3));
        // The request's id exists before Fetch handles it, so callers can poll its status at once.
        return request.getId();
    }

    private Status status(int id) {
        List<Download> all = new ArrayList<>();
        repository.fetch.getDownloads(all::addAll);
        idle();
        // A download missing from the queue counts as DELETED.
        return all.stream().filter(d -> d.getId() == id).map(Download::getStatus).findFirst().orElse(Status.DELETED);
    }

    private View openDownloads() {
        // The downloads link opens MainActivity on the downloads list.
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://media.example/app/downloads"))).setup().get();
        return activity.getWindow().getDecorView();
    }

    /** Taps the download's row and waits for its options to offer the given one. */
    private static void openOptions(View screen, String option) {
        waitFor("row", () -> text(screen).contains("The Silent Harbor"));
        tapText(screen, "The Silent Harbor");
        // Waits for the options dialog to be the latest one and to offer the wanted option.
        waitFor(option, () -> dialog() != null && text(dialog()).contains(option));
    }

    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null until any dialog has been shown.
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }



    @Test
    public void listShowsAFinishedDownloadAndPlayOpensThePlayer() {
        int id = queue("1-111.mp4");
        // The download finishes before the list opens, so the row shows its final state.
        waitFor("download", () -> status(id) == Status.COMPLETED);
        View screen = openDownloads();
        openOptions(screen, "Play");
        // (?s) lets .* cross line breaks; the row must show Downloaded above the title and quality
        // lines.
        assertTrue(text(screen), text(screen).matches("(?s).*Downloaded\n.*The Silent Harbor\n1080p BluRay\n.*"));
        tapText(dialog(), "Play");
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // A finished download plays from its local file path, not from the server URL.
        assertEquals(new File(repository.directory, "1-111.mp4").getAbsolutePath(), player.getStringExtra("URL"));
        assertEquals("The Silent Harbor", player.getStringExtra("TITLE"));
    }

    @Test
    public void runningDownloadShowsLiveProgressAndPausesAndResumesFromTheOptions() {
        // Slow serving keeps the file downloading long enough to watch it and pause it.
        server.slowFiles(true);
        View screen = openDownloads();
        int id = queue("1-111.mp4");
        // A percentage on the line after the quality means progress is shown.
        waitFor("progress", () -> text(screen).matches("(?s).*The Silent Harbor\n1080p BluRay\n\\d+%.*"));
        String shown = text(screen);
        // Waits for the screen to differ from that first snapshot, showing the progress updates
        // while it runs.
        waitFor("live progress", () -> !text(screen).equals(shown));
        openOptions(screen, "Pause");
        tapText(dialog(), "Pause");
        // The open options dialog changes in place from Pause to Resume.
        waitFor("paused", () -> status(id) == Status.PAUSED && text(dialog()).contains("Resume"));
        server.slowFiles(false);
        tapText(dialog(), "Resume");
        waitFor("completed", () -> status(id) == Status.COMPLETED && text(dialog()).contains("Play"));
        // After resuming, the whole 7680-byte file is on disk.
        assertEquals(7680, new File(repository.directory, "1-111.mp4").length());
    }

    @Test
    public void deleteRemovesFileAndRowOnlyAfterConfirming() {
        int id = queue("1-112.mp4");
        waitFor("download", () -> status(id) == Status.COMPLETED);
        File file = new File(repository.directory, "1-112.mp4");
        View screen = openDownloads();
        openOptions(screen, "Delete");
        // Kept because the confirm dialog becomes the latest one, yet the options dialog is needed
        // again.
        View options = dialog();
        tapText(options, "Delete");
        // Keep it cancels, and the file must still exist.
        tapText(dialog(), "Keep it");
        assertTrue(file.exists());
        tapText(options, "Delete");
        // The search is limited to the confirm dialog's positive button, since the options dialog
        // also shows Delete.
        tapText(((ConfirmDialog) ShadowDialog.getLatestDialog()).positiveButton, "Delete");
        waitFor("row gone", () -> !text(screen).contains("The Silent Harbor"));
        assertFalse(file.exists());
    }

    @Test
    public void failedDownloadIsRetriedFromTheOptions() {
        // Makes the server fail the next request for this file.
        server.failNext("files/1-112.mp4");
        int id = queue("1-112.mp4");
        waitFor("failure", () -> status(id) == Status.FAILED);
        View screen = openDownloads();
        // A failed download offers Resume, which serves as the retry.
        openOptions(screen, "Resume");
        tapText(dialog(), "Resume");
        waitFor("completed", () -> status(id) == Status.COMPLETED && text(screen).matches("(?s).*Downloaded\n.*The Silent Harbor\n.*"));
    }

    @Test
    public void notificationOffersTheDownloadsActionsAndOpensTheList() throws Exception {
        server.slowFiles(true);
        int id = queue("1-111.mp4");
        // Same URL, with a file name that differs only in its last character, 5 instead of 4; the
        // assert checks this gives the next id.
        int next = queue("1-111.mp4", "1-111.mp5");
        assertEquals("a neighbouring id, whose buttons must not take over this one's", id + 1, next);
        ShadowNotificationManager notifications = shadowOf(ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class));
        // The running download's notification must offer Pause and Cancel, each title followed by
        // a space.
        waitFor("notification", () -> actions(notifications.getNotification(id)).equals("Pause Cancel "));
        // Sending the first action's PendingIntent acts as tapping Pause.
        notifications.getNotification(id).actions[0].actionIntent.send();
        waitFor("paused", () -> status(id) == Status.PAUSED && actions(notifications.getNotification(id)).equals("Resume Cancel "));
        Notification running = notifications.getNotification(next);
        // Waits for a new notification object for the neighbour, showing it still updates after
        // this one paused.
        waitFor("the next download's update", () -> notifications.getNotification(next) != running);
        server.slowFiles(false);
        // After the pause, the first action is Resume.
        notifications.getNotification(id).actions[0].actionIntent.send();
        waitFor("completed", () -> status(id) == Status.COMPLETED && status(next) == Status.COMPLETED);
        // The content intent opens MainActivity on the downloads link.
        Intent open = shadowOf(notifications.getNotification(id).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://media.example/app/downloads", open.getDataString());
    }

    private static String actions(Notification notification) {
        // A missing notification or one without actions gives an empty string, so the wait loops
        // keep polling instead of throwing.
        return notification == null || notification.actions == null ? "" : Arrays.stream(notification.actions).map(a -> a.title + " ").collect(Collectors.joining());
    }

    @Test
    public void playerPreparesTheStreamShowsItsTitleAndCyclesResize() {
        String url = server.baseUrl() + "streams/1-121/index.m3u8";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayerActivity.class)
                .putExtra("URL", url).putExtra("TITLE", "The Silent Harbor").putExtra("SUBTITLE", "720");
        // setup brings the player activity to resumed.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity player = controller.get();
        String shown = text(player.getWindow().getDecorView());
        assertTrue(shown, shown.contains("The Silent Harbor\n720\n"));
        assertEquals(url, player.playerHolder.player.getCurrentMediaItem().playbackProperties.uri.toString());
        // The stream is only prepared here, so the player stays buffering.
        assertEquals(Player.STATE_BUFFERING, player.playerHolder.player.getPlaybackState());
        // Each tap moves resize to the next mode: fill, then zoom, then fit after three taps.
        for (int mode : new int[] {AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM, AspectRatioFrameLayout.RESIZE_MODE_FIT}) {
            tap(player.findViewById(R.id.exo_resize));
            assertEquals(mode, player.getBinding().playerView.getResizeMode());
        }
        tap(player.findViewById(R.id.exo_pause));
        // Pausing, stopping and starting imitates leaving the app and coming back.
        controller.pause().stop().start();
        assertFalse("the paused state is kept over stop/start", player.playerHolder.player.getPlayWhenReady());
        assertEquals(Player.STATE_BUFFERING, player.playerHolder.player.getPlaybackState());
        // Tapping the title closes the player.
        tap(player.findViewById(R.id.title));
        assertTrue(player.isFinishing());
    }
}
