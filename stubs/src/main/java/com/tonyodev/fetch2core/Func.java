// Stand-in for the Fetch2 library (com.tonyodev.fetch2core), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2core;

/** A callback Fetch runs on the main thread with a result. */
public interface Func<R> {

    void call(R result);
}
