// Stand-in for the Fetch2 library (com.tonyodev.fetch2core), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2core;

/** A byte range of a download and how much of it has arrived; this stand-in uses one per download. */
public interface DownloadBlock {

    int getDownloadId();

    int getBlockPosition();

    long getStartByte();

    long getEndByte();

    long getDownloadedBytes();
}
