// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.List;

/**
 * Downloads files over HTTP on background threads, at most the configured number at once, and
 * reports to its listeners and callbacks on the main thread. Downloads are kept in memory for the
 * life of the process.
 */
public interface Fetch {

    /** Queues the request; func gets the request once queued, func2 an error if it cannot be. */
    Fetch enqueue(Request request, Func<? super Request> func, Func<? super Error> func2);

    /** Hands the current downloads, oldest first, to func. */
    Fetch getDownloads(Func<? super List<Download>> func);

    /** With notify, the listener is first told the current state of every download. */
    Fetch addListener(FetchListener listener, boolean notify);

    Fetch removeListener(FetchListener listener);

    /** Stops a queued or running download; resume carries on from the bytes already written. */
    Fetch pause(int id);

    /** Queues a paused, cancelled or failed download again, continuing its file. */
    Fetch resume(int id, Func<? super Download> func, Func<? super Error> func2);

    /** Queues a failed, cancelled or paused download again, continuing its file. */
    Fetch retry(int id, Func<? super Download> func, Func<? super Error> func2);

    /** Stops a download that has not completed and marks it cancelled; its file stays. */
    Fetch cancel(int id);

    /** Stops a download, forgets it and deletes its file. */
    Fetch delete(int id);

    final class Impl {
        private Impl() {
        }

        /**
         * Fetch2 keeps downloads in a database that lasts across restarts, but in this stub each
         * call makes a new instance whose downloads are held in memory only.
         */
        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
