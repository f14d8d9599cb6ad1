// Stand-in for the Fetch2 library (com.tonyodev.fetch2core), written from the app's callers; not the
// library's source.
package com.tonyodev.fetch2core;

/**
 * Fetch's HTTP side. The app only uses its Response: the server's answer to a download request,
 * which a failed download's Error carries.
 */
public interface Downloader {

    final class Response {
        private final int code;
        private final boolean isSuccessful;
        private final long contentLength;

        public Response(int code, boolean isSuccessful, long contentLength) {
            this.code = code;
            this.isSuccessful = isSuccessful;
            this.contentLength = contentLength;
        }

        public int getCode() {
            return code;
        }

        public boolean isSuccessful() {
            return isSuccessful;
        }

        public long getContentLength() {
            return contentLength;
        }

        @Override
        public String toString() {
            return "Response(code=" + code + ", isSuccessful=" + isSuccessful + ", contentLength=" + contentLength + ")";
        }
    }
}
