// Stand-in for the Fetch2 library (com.tonyodev.fetch2core), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2core;

import java.net.CookieManager;
import java.net.CookiePolicy;

public final class FetchCoreUtils {
    private static CookieManager defaultCookieManager;

    private FetchCoreUtils() {
    }

    /** One cookie manager for the process, accepting every cookie, so cookie state is shared. */
    public static synchronized CookieManager getDefaultCookieManager() {
        if (defaultCookieManager == null) {
            defaultCookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
        }
        return defaultCookieManager;
    }
}
