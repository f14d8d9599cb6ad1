// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import android.os.Parcelable;

import com.tonyodev.fetch2core.Extras;

import java.io.Serializable;

/**
 * A snapshot of one download as Fetch saw it when it handed it out; it does not change afterwards.
 * The app passes it in a Bundle, so it is Parcelable and Serializable.
 */
public interface Download extends Parcelable, Serializable {

    /**
     * Fetch2's Download also exposes the url, namespace, bytes downloaded, error and priority;
     * this stub leaves them out.
     */
    int getId();

    String getFile();

    Status getStatus();

    /** Size of the whole file, or -1 while unknown. */
    long getTotal();

    /** Percent done, 0 to 100, or -1 while the size is unknown. */
    int getProgress();

    long getDownloadedBytesPerSecond();

    Extras getExtras();
}
