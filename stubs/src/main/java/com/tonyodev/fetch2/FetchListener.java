// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

/** Fetch's download events, delivered on the main thread. */
public interface FetchListener {

    void onAdded(Download download);

    void onQueued(Download download, boolean waitingNetwork);

    /** Never called by this stand-in: every request may use any network. */
    void onWaitingNetwork(Download download);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks);

    void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onPaused(Download download);

    void onResumed(Download download);

    void onCancelled(Download download);

    /** Never called by this stand-in: it has no remove. */
    void onRemoved(Download download);

    void onDeleted(Download download);
}
