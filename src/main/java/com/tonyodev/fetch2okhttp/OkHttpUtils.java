/*
 * Wraps the default cookie manager from FetchCoreUtils in a new JavaNetCookieJar on each call.
 */
package com.tonyodev.fetch2okhttp;

import c6.CookieJar;
import c6.JavaNetCookieJar;

import com.tonyodev.fetch2core.FetchCoreUtils;

public final class OkHttpUtils {

    public static final CookieJar getDefaultCookieJar() {
        return new JavaNetCookieJar(FetchCoreUtils.getDefaultCookieManager());
    }
}
