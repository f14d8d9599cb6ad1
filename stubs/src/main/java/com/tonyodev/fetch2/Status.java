// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

/** Where a download stands. A DELETED download is no longer kept by Fetch. */
public enum Status {
    /**
     * Fetch2's Status also has NONE, ADDED and REMOVED, which this stub lacks.
     */
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    DELETED
}
