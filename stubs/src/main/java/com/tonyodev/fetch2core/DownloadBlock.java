// Stand-in for the Fetch2 library (com.tonyodev.fetch2core), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2core;

/** A byte range of a download, handed to the listeners; the app reads none of it. */
public interface DownloadBlock {
}
