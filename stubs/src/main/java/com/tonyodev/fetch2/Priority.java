// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

/** Queued downloads of higher priority start first. */
public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
