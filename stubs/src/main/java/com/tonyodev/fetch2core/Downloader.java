// Stand-in for the Fetch2 library (com.tonyodev.fetch2core), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2core;

/**
 * Fetch's HTTP side. The app only uses its Response: the server's answer to a download request,
 * which a failed download's Error carries.
 */
public interface Downloader {

    /**
     * Fetch2's Response also carries headers, content length and a body stream; this stub keeps
     * only the status code.
     */
    final class Response {
        private final int code;

        public Response(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        @Override
        public String toString() {
            return "Response(code=" + code + ")";
        }
    }
}
