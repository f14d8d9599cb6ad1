// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import java.io.File;
import java.io.Serializable;

/**
 * What a download's notification shows. The notification id is the download id. It travels in
 * broadcast intents, so it is Serializable.
 */
public class DownloadNotification implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The buttons a notification or a group of notifications can carry. */
    public enum ActionType {
        PAUSE,
        RESUME,
        DELETE,
        CANCEL,
        RETRY,
        PAUSE_ALL,
        RESUME_ALL,
        CANCEL_ALL,
        DELETE_ALL,
        RETRY_ALL
    }

    private final int notificationId;
    private final int groupId;
    private final String namespace;
    private final String title;
    private final Status status;
    private final int progress;
    private final long etaInMilliSeconds;

    /**
     * This stub builds a notification only from a DownloadInfo, unlike Fetch2, whose
     * DownloadNotification has a public no-argument constructor and settable fields.
     */
    DownloadNotification(DownloadInfo download, int groupId) {
        this.notificationId = download.getId();
        this.groupId = groupId;
        this.namespace = download.namespace;
        this.title = new File(download.getFile()).getName();
        this.status = download.getStatus();
        this.progress = download.getProgress();
        this.etaInMilliSeconds = download.etaInMilliSeconds;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getTitle() {
        return title;
    }

    public Status getStatus() {
        return status;
    }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        return progress;
    }

    public long getEtaInMilliSeconds() {
        return etaInMilliSeconds;
    }

    /**
     * Fetch2 also offers status checks such as isPaused, isCompleted, isFailed and isCancelled,
     * which this stub leaves out.
     */
    public boolean isActive() {
        return status == Status.QUEUED || status == Status.DOWNLOADING;
    }
}
