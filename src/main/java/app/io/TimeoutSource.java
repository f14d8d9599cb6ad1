/*
 * Wraps another Source so that each read and close runs inside an AsyncTimeout window, in the same
 * way as the sink wrapper. enter() precedes the delegate call and exit() follows it on every path.
 * An IOException is replaced by a timeout exception when exit() reports expiry, and a read that
 * completed after the timeout fired is discarded in favour of one.
 */
package app.io;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSource implements Source {

    public final Source delegate;
    public final AsyncTimeout timeout;


    @Override
    public long read(final Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            timeout.enter();

            long bytesRead;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    bytesRead = delegate.read(sink, byteCount);
                } catch (final IOException e) {
                    // exit() both ends the timed window and tells whether the timeout fired, so it
                    // must run before choosing which exception to throw.
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (final Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
            // Reached only when the timeout did not fire, so bytesRead is whatever the delegate
            // returned.
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            timeout.enter();

            try {
                try {
                    delegate.close();
                } catch (final IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (final Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + delegate  + ')';
    }

    public TimeoutSource(AsyncTimeout timeout, Source delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
