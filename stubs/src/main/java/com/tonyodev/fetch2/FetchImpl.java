// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Fetch behind Fetch.Impl.getInstance. Records are changed under this object's lock; each
 * event carries a copy of the record and is delivered on the main thread, to the listeners first
 * and then to the notification manager.
 */
final class FetchImpl implements Fetch {
    private static final String TAG = "fetch2";

    private final FetchConfiguration configuration;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    private final Map<Integer, Worker> workers = new HashMap<>();
    private final CopyOnWriteArraySet<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "fetch2-download");
        thread.setDaemon(true);
        return thread;
    });

    FetchImpl(FetchConfiguration configuration) {
        this.configuration = configuration;
    }

    private interface Event {
        void deliver(FetchListener listener);
    }

    private void post(DownloadInfo download, Event event) {
        uiHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.deliver(listener);
            }
            DefaultFetchNotificationManager notificationManager = configuration.notificationManager;
            if (notificationManager != null) {
                notificationManager.postDownloadUpdate(download);
            }
        });
    }

    private <R> void call(Func<? super R> func, R result) {
        if (func != null) {
            uiHandler.post(() -> func.call(result));
        }
    }

    private void log(String message, Throwable throwable) {
        if (configuration.loggingEnabled) {
            Log.d(TAG, message, throwable);
        }
    }

    @Override
    public Fetch enqueue(Request request, Func<? super Request> func, Func<? super Error> func2) {
        DownloadInfo added = null;
        synchronized (this) {
            DownloadInfo existing = downloads.get(request.getId());
            boolean inPlace = existing != null && (existing.status == Status.QUEUED || existing.status == Status.DOWNLOADING
                    || existing.status == Status.COMPLETED && new File(existing.file).exists());
            if (!inPlace) {
                File directory = new File(request.getFile()).getAbsoluteFile().getParentFile();
                if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
                    IOException exception = new IOException("Cannot create directory " + directory);
                    log("enqueue failed for " + request, exception);
                    call(func2, new Error("FILE_NOT_CREATED", null, exception));
                    return this;
                }
                // A new or finished-with record starts over at the end of the queue.
                DownloadInfo info = new DownloadInfo(request, configuration.namespace);
                downloads.remove(info.id);
                downloads.put(info.id, info);
                added = info.copy();
            }
        }
        if (added != null) {
            DownloadInfo download = added;
            post(download, listener -> listener.onAdded(download));
            post(download, listener -> listener.onQueued(download, false));
        }
        call(func, request);
        schedule();
        return this;
    }

    @Override
    public Fetch getDownloads(Func<? super List<Download>> func) {
        List<Download> list = new ArrayList<>();
        synchronized (this) {
            for (DownloadInfo info : downloads.values()) {
                list.add(info.copy());
            }
        }
        call(func, list);
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener, boolean notify) {
        listeners.add(listener);
        if (notify) {
            List<DownloadInfo> current = new ArrayList<>();
            synchronized (this) {
                for (DownloadInfo info : downloads.values()) {
                    current.add(info.copy());
                }
            }
            for (DownloadInfo download : current) {
                uiHandler.post(() -> {
                    if (listeners.contains(listener)) {
                        tellState(listener, download);
                    }
                });
            }
        }
        return this;
    }

    private static void tellState(FetchListener listener, DownloadInfo download) {
        switch (download.status) {
            case QUEUED:
                listener.onQueued(download, false);
                break;
            case DOWNLOADING:
                listener.onProgress(download, download.etaInMilliSeconds, download.downloadedBytesPerSecond);
                break;
            case PAUSED:
                listener.onPaused(download);
                break;
            case COMPLETED:
                listener.onCompleted(download);
                break;
            case CANCELLED:
                listener.onCancelled(download);
                break;
            case FAILED:
                Error error = download.error != null ? download.error : new Error("UNKNOWN", null, null);
                listener.onError(download, error, error.getThrowable());
                break;
            default:
                break;
        }
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** Tells a running worker to stop; it leaves the record alone from then on. */
    private void stopWorker(int id) {
        Worker worker = workers.get(id);
        if (worker != null) {
            worker.stopped = true;
            // Closing the connection ends a read that is waiting for the server.
            HttpURLConnection connection = worker.connection;
            if (connection != null) {
                executor.execute(connection::disconnect);
            }
        }
    }

    private static void settle(DownloadInfo info, Status status) {
        info.status = status;
        info.error = null;
        info.downloadedBytesPerSecond = 0;
        info.etaInMilliSeconds = -1;
    }

    @Override
    public Fetch pause(int id) {
        DownloadInfo paused = null;
        synchronized (this) {
            DownloadInfo info = downloads.get(id);
            if (info != null && (info.status == Status.QUEUED || info.status == Status.DOWNLOADING)) {
                stopWorker(id);
                settle(info, Status.PAUSED);
                paused = info.copy();
            }
        }
        if (paused != null) {
            DownloadInfo download = paused;
            post(download, listener -> listener.onPaused(download));
        }
        return this;
    }

    @Override
    public Fetch resume(int id, Func<? super Download> func, Func<? super Error> func2) {
        return requeue(id, func, func2, true);
    }

    @Override
    public Fetch retry(int id, Func<? super Download> func, Func<? super Error> func2) {
        // Fetch2's retry acts only on failed or cancelled downloads and its resume only on paused
        // ones, but in this stub both requeue any of the three.
        return requeue(id, func, func2, false);
    }

    /** Queues a stopped download again; one that is queued, running or complete is left as it is. */
    private Fetch requeue(int id, Func<? super Download> func, Func<? super Error> func2, boolean resumed) {
        DownloadInfo result = null;
        boolean queued = false;
        synchronized (this) {
            DownloadInfo info = downloads.get(id);
            if (info != null) {
                if (info.status == Status.PAUSED || info.status == Status.CANCELLED || info.status == Status.FAILED) {
                    settle(info, Status.QUEUED);
                    queued = true;
                }
                result = info.copy();
            }
        }
        if (result == null) {
            call(func2, new Error("REQUEST_DOES_NOT_EXIST", null, null));
            return this;
        }
        if (queued) {
            DownloadInfo download = result;
            post(download, resumed ? listener -> listener.onResumed(download) : listener -> listener.onQueued(download, false));
        }
        call(func, result);
        schedule();
        return this;
    }

    @Override
    public Fetch cancel(int id) {
        DownloadInfo cancelled = null;
        synchronized (this) {
            DownloadInfo info = downloads.get(id);
            if (info != null && info.status != Status.COMPLETED && info.status != Status.CANCELLED) {
                stopWorker(id);
                settle(info, Status.CANCELLED);
                cancelled = info.copy();
            }
        }
        if (cancelled != null) {
            DownloadInfo download = cancelled;
            post(download, listener -> listener.onCancelled(download));
        }
        return this;
    }

    @Override
    public Fetch delete(int id) {
        DownloadInfo deleted = null;
        synchronized (this) {
            DownloadInfo info = downloads.remove(id);
            if (info != null) {
                stopWorker(id);
                settle(info, Status.DELETED);
                File file = new File(info.file);
                if (file.exists() && !file.delete()) {
                    log("could not delete " + file, null);
                }
                deleted = info.copy();
            }
        }
        if (deleted != null) {
            DownloadInfo download = deleted;
            post(download, listener -> listener.onDeleted(download));
        }
        return this;
    }

    /** Starts queued downloads, highest priority and oldest first, while there is room. */
    private void schedule() {
        synchronized (this) {
            while (workers.size() < configuration.downloadConcurrentLimit) {
                DownloadInfo next = null;
                for (DownloadInfo info : downloads.values()) {
                    if (info.status == Status.QUEUED && !workers.containsKey(info.id)
                            && (next == null || info.priority.ordinal() > next.priority.ordinal())) {
                        next = info;
                    }
                }
                if (next == null) {
                    return;
                }
                settle(next, Status.DOWNLOADING);
                Worker worker = new Worker(next);
                workers.put(next.id, worker);
                executor.execute(worker);
            }
        }
    }

    /** Downloads one record's url into its file, continuing a partial file with a Range request. */
    private final class Worker implements Runnable {
        private final DownloadInfo info;
        volatile boolean stopped;
        volatile HttpURLConnection connection;

        Worker(DownloadInfo info) {
            this.info = info;
        }

        @Override
        public void run() {
            try {
                File file;
                long start;
                synchronized (FetchImpl.this) {
                    file = new File(info.file);
                    start = info.downloaded > 0 && file.exists() ? file.length() : 0;
                }
                connection = (HttpURLConnection) new URL(info.url).openConnection();
                connection.setConnectTimeout(20_000);
                connection.setReadTimeout(20_000);
                if (start > 0) {
                    connection.setRequestProperty("Range", "bytes=" + start + "-");
                }
                int code = connection.getResponseCode();
                long length = connection.getContentLengthLong();
                boolean alreadyComplete = code == 416 && start > 0;
                if (code == 200) {
                    start = 0;
                } else if (code != 206 && !alreadyComplete) {
                    Downloader.Response response = new Downloader.Response(code);
                    fail(new Error("HTTP_ERROR", response, null), null);
                    return;
                }
                DownloadInfo started;
                synchronized (FetchImpl.this) {
                    if (stopped) {
                        return;
                    }
                    info.downloaded = start;
                    info.total = alreadyComplete ? start : length < 0 ? -1 : start + length;
                    started = info.copy();
                    // posted under the lock, so a pause or cancel that follows is never overtaken by it
                    post(started, listener -> listener.onStarted(started, Collections.singletonList(BLOCK), 1));
                }
                if (!alreadyComplete) {
                    copy(connection, file, start);
                }
                DownloadInfo completed = null;
                synchronized (FetchImpl.this) {
                    if (!stopped) {
                        if (info.total < 0) {
                            info.total = info.downloaded;
                        }
                        settle(info, Status.COMPLETED);
                        info.etaInMilliSeconds = 0;
                        completed = info.copy();
                    }
                }
                if (completed != null) {
                    DownloadInfo download = completed;
                    post(download, listener -> listener.onCompleted(download));
                }
            } catch (IOException | RuntimeException exception) {
                fail(new Error("CONNECTION_OR_FILE_ERROR", null, exception), exception);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                synchronized (FetchImpl.this) {
                    if (workers.get(info.id) == this) {
                        workers.remove(info.id);
                    }
                }
                schedule();
            }
        }

        /** Writes the body to the file, reporting progress, speed and time left now and then. */
        private void copy(HttpURLConnection connection, File file, long start) throws IOException {
            long interval = configuration.progressReportingIntervalMillis;
            long reportTime = System.nanoTime();
            long reportBytes = start;
            byte[] buffer = new byte[8192];
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file, start > 0)) {
                int read;
                while ((read = input.read(buffer)) != -1) {
                    if (stopped) {
                        return;
                    }
                    output.write(buffer, 0, read);
                    DownloadInfo progress = null;
                    synchronized (FetchImpl.this) {
                        if (stopped) {
                            return;
                        }
                        info.downloaded += read;
                        long now = System.nanoTime();
                        long elapsedMillis = (now - reportTime) / 1_000_000;
                        if (elapsedMillis >= interval) {
                            long speed = (info.downloaded - reportBytes) * 1000 / Math.max(1, elapsedMillis);
                            info.downloadedBytesPerSecond = speed;
                            info.etaInMilliSeconds = info.total > 0 && speed > 0 ? (info.total - info.downloaded) * 1000 / speed : -1;
                            reportTime = now;
                            reportBytes = info.downloaded;
                            progress = info.copy();
                        }
                        if (progress != null) { // under the lock, as onStarted
                            DownloadInfo download = progress;
                            post(download, listener -> {
                                listener.onDownloadBlockUpdated(download, BLOCK, 1);
                                listener.onProgress(download, download.etaInMilliSeconds, download.downloadedBytesPerSecond);
                            });
                        }
                    }
                }
            }
        }

        private void fail(Error error, Throwable throwable) {
            DownloadInfo failed = null;
            synchronized (FetchImpl.this) {
                if (!stopped) {
                    settle(info, Status.FAILED);
                    info.error = error;
                    failed = info.copy();
                }
            }
            if (failed != null) {
                log("download failed: " + failed + " (" + error + ")", throwable);
                DownloadInfo download = failed;
                post(download, listener -> listener.onError(download, error, throwable));
            }
        }
    }

    /** This stand-in fetches each file in one piece, so a download is one block. */
    private static final DownloadBlock BLOCK = new DownloadBlock() {
    };
}
