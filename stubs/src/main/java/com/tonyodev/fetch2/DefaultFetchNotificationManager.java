// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a notification per download, with its buttons, and a summary for the group with group
 * buttons; Fetch hands it every download update on the main thread. A subclass builds the button
 * intents and names the Fetch of a namespace; the intents it builds are broadcast with
 * getNotificationManagerAction() and come back here, where they pause, resume, cancel, delete or
 * retry downloads of that Fetch.
 */
public abstract class DefaultFetchNotificationManager {
    // Keys and action values of the intents the buttons broadcast.
    private static final String EXTRA_NAMESPACE = "com.tonyodev.fetch2.extra.NAMESPACE";
    private static final String EXTRA_DOWNLOAD_ID = "com.tonyodev.fetch2.extra.DOWNLOAD_ID";
    private static final String EXTRA_GROUP_ACTION = "com.tonyodev.fetch2.extra.GROUP_ACTION";
    private static final String EXTRA_DOWNLOAD_NOTIFICATIONS = "con.tonyodev.fetch2.extra.DOWNLOAD_NOTIFICATIONS";
    private static final String EXTRA_ACTION_TYPE = "com.tonyodev.fetch2.extra.ACTION_TYPE";
    private static final int ACTION_TYPE_PAUSE = 0;
    private static final int ACTION_TYPE_RESUME = 1;
    private static final int ACTION_TYPE_DELETE = 2;
    private static final int ACTION_TYPE_CANCEL = 4;
    private static final int ACTION_TYPE_RETRY = 5;
    private static final int ACTION_TYPE_PAUSE_ALL = 6;
    private static final int ACTION_TYPE_RESUME_ALL = 7;
    private static final int ACTION_TYPE_CANCEL_ALL = 8;
    private static final int ACTION_TYPE_DELETE_ALL = 9;
    private static final int ACTION_TYPE_RETRY_ALL = 10;

    private static final String CHANNEL_ID = "fetch2_downloads";
    /**
     * Every download is put in this one group 0, so all downloads share a single summary
     * notification, unlike Fetch2, which groups each download's notification by the download's own
     * group id and posts a summary for each of those groups.
     */
    private static final int GROUP_ID = 0;

    private final Context context;
    private final NotificationManagerCompat notificationManager;
    private final Map<Integer, DownloadNotification> notifications = new LinkedHashMap<>();
    private final String notificationManagerAction;

    public DefaultFetchNotificationManager(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = NotificationManagerCompat.from(this.context);
        this.notificationManagerAction = "com.tonyodev.fetch2.action.NOTIFICATION_ACTION_" + System.identityHashCode(this);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        IntentFilter filter = new IntentFilter(notificationManagerAction);
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(broadcastReceiver, filter);
        }
    }

    /** The Fetch whose downloads the buttons of that namespace act on. */
    public abstract Fetch getFetchInstanceForNamespace(String namespace);

    /** The intent a download's button broadcasts. */
    public abstract PendingIntent getActionPendingIntent(DownloadNotification downloadNotification, DownloadNotification.ActionType actionType);

    /** The intent a group summary's button broadcasts. */
    public abstract PendingIntent getGroupActionPendingIntent(int groupId, List<? extends DownloadNotification> downloadNotifications, DownloadNotification.ActionType actionType);

    /** The action the button intents are broadcast with. */
    public String getNotificationManagerAction() {
        return notificationManagerAction;
    }

    /** A fresh builder for a notification in the given group. */
    public NotificationCompat.Builder getNotificationBuilder(int notificationId, int notificationGroupId) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setGroup("fetch2_group_" + notificationGroupId)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
    }

    /** Updates the download's notification and the group summary; a cancelled or deleted download's goes. */
    public void postDownloadUpdate(DownloadInfo download) {
        int id = download.getId();
        if (download.getStatus() == Status.CANCELLED || download.getStatus() == Status.DELETED) {
            notifications.remove(id);
            notificationManager.cancel(id);
        } else {
            DownloadNotification downloadNotification = new DownloadNotification(download, GROUP_ID);
            notifications.put(id, downloadNotification);
            notificationManager.notify(id, buildNotification(downloadNotification).build());
        }
        postGroupSummary();
    }

    private NotificationCompat.Builder buildNotification(DownloadNotification downloadNotification) {
        NotificationCompat.Builder builder = getNotificationBuilder(downloadNotification.getNotificationId(), downloadNotification.getGroupId())
                .setContentTitle(downloadNotification.getTitle())
                .setOngoing(downloadNotification.isActive());
        int progress = downloadNotification.getProgress();
        switch (downloadNotification.getStatus()) {
            case QUEUED:
            case DOWNLOADING:
                builder.setContentText(progressText(downloadNotification))
                        .setProgress(100, Math.max(progress, 0), progress < 0)
                        .addAction(0, "Pause", getActionPendingIntent(downloadNotification, DownloadNotification.ActionType.PAUSE))
                        .addAction(0, "Cancel", getActionPendingIntent(downloadNotification, DownloadNotification.ActionType.CANCEL));
                break;
            case PAUSED:
                builder.setContentText("Paused")
                        .setProgress(100, Math.max(progress, 0), false)
                        .addAction(0, "Resume", getActionPendingIntent(downloadNotification, DownloadNotification.ActionType.RESUME))
                        .addAction(0, "Cancel", getActionPendingIntent(downloadNotification, DownloadNotification.ActionType.CANCEL));
                break;
            case FAILED:
                builder.setContentText("Download failed")
                        .setSmallIcon(android.R.drawable.stat_sys_warning)
                        .addAction(0, "Retry", getActionPendingIntent(downloadNotification, DownloadNotification.ActionType.RETRY))
                        .addAction(0, "Delete", getActionPendingIntent(downloadNotification, DownloadNotification.ActionType.DELETE));
                break;
            default:
                builder.setContentText("Download complete")
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setAutoCancel(true);
                break;
        }
        return builder;
    }

    private static String progressText(DownloadNotification downloadNotification) {
        if (downloadNotification.getStatus() == Status.QUEUED) {
            return "Queued";
        }
        StringBuilder text = new StringBuilder();
        if (downloadNotification.getProgress() >= 0) {
            text.append(downloadNotification.getProgress()).append('%');
        }
        if (downloadNotification.getEtaInMilliSeconds() > 0) {
            text.append(text.length() > 0 ? ", " : "").append((downloadNotification.getEtaInMilliSeconds() + 999) / 1000).append(" s left");
        }
        return text.length() > 0 ? text.toString() : "Downloading";
    }

    /** One summary for the group, with buttons for what its downloads allow; none once they are all gone. */
    private void postGroupSummary() {
        if (notifications.isEmpty()) {
            notificationManager.cancel(GROUP_ID);
            return;
        }
        List<DownloadNotification> group = new ArrayList<>(notifications.values());
        boolean active = false;
        boolean paused = false;
        boolean failed = false;
        for (DownloadNotification downloadNotification : group) {
            active |= downloadNotification.isActive();
            paused |= downloadNotification.getStatus() == Status.PAUSED;
            failed |= downloadNotification.getStatus() == Status.FAILED;
        }
        NotificationCompat.Builder builder = getNotificationBuilder(GROUP_ID, GROUP_ID)
                .setGroupSummary(true)
                .setContentTitle("Downloads")
                .setContentText(group.size() == 1 ? "1 download" : group.size() + " downloads")
                .setOngoing(active);
        if (active) {
            builder.addAction(0, "Pause all", getGroupActionPendingIntent(GROUP_ID, group, DownloadNotification.ActionType.PAUSE_ALL));
            builder.addAction(0, "Cancel all", getGroupActionPendingIntent(GROUP_ID, group, DownloadNotification.ActionType.CANCEL_ALL));
        }
        if (paused) {
            builder.addAction(0, "Resume all", getGroupActionPendingIntent(GROUP_ID, group, DownloadNotification.ActionType.RESUME_ALL));
        }
        if (failed) {
            builder.addAction(0, "Retry all", getGroupActionPendingIntent(GROUP_ID, group, DownloadNotification.ActionType.RETRY_ALL));
        }
        notificationManager.notify(GROUP_ID, builder.build());
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int actionType = intent.getIntExtra(EXTRA_ACTION_TYPE, -1);
            if (intent.getBooleanExtra(EXTRA_GROUP_ACTION, false)) {
                @SuppressWarnings("unchecked")
                List<DownloadNotification> group = (List<DownloadNotification>) intent.getSerializableExtra(EXTRA_DOWNLOAD_NOTIFICATIONS);
                if (group != null) {
                    for (DownloadNotification downloadNotification : group) {
                        act(downloadNotification.getNamespace(), downloadNotification.getNotificationId(), actionType);
                    }
                }
            } else {
                act(intent.getStringExtra(EXTRA_NAMESPACE), intent.getIntExtra(EXTRA_DOWNLOAD_ID, -1), actionType);
            }
        }
    };

    /** Runs a button's action, or a group button's action for one of its downloads, on a download. */
    private void act(String namespace, int downloadId, int actionType) {
        if (namespace == null) {
            return;
        }
        Fetch fetch = getFetchInstanceForNamespace(namespace);
        switch (actionType) {
            case ACTION_TYPE_PAUSE:
            case ACTION_TYPE_PAUSE_ALL:
                fetch.pause(downloadId);
                break;
            case ACTION_TYPE_RESUME:
            case ACTION_TYPE_RESUME_ALL:
                fetch.resume(downloadId, null, null);
                break;
            case ACTION_TYPE_DELETE:
            case ACTION_TYPE_DELETE_ALL:
                fetch.delete(downloadId);
                break;
            case ACTION_TYPE_CANCEL:
            case ACTION_TYPE_CANCEL_ALL:
                fetch.cancel(downloadId);
                break;
            case ACTION_TYPE_RETRY:
            case ACTION_TYPE_RETRY_ALL:
                fetch.retry(downloadId, null, null);
                break;
            default:
                break;
        }
    }
}
