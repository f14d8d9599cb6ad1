// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

/** The networks a download may use; the app only asks for any network. */
public enum NetworkType {
    /**
     * Fetch2's NetworkType has more values, such as WIFI_ONLY; this stub has only ALL.
     */
    ALL
}
