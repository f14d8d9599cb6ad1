// Stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Downloader;

/**
 * Why a request or download failed: a name, the server's response when there was one, and the
 * exception when there was one.
 */
public final class Error {
    /**
     * Fetch2's Error is an enum with fixed constants, but in this stub it is a class that accepts
     * any name and keeps it as given.
     */
    private final String name;
    private final Downloader.Response httpResponse;
    private final Throwable throwable;

    public Error(String name, Downloader.Response httpResponse, Throwable throwable) {
        this.name = name;
        this.httpResponse = httpResponse;
        this.throwable = throwable;
    }

    public Downloader.Response getHttpResponse() {
        return httpResponse;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return name;
    }
}
