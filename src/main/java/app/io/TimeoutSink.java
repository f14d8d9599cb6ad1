/*
 * Wraps another Sink so that each write, flush and close runs inside an AsyncTimeout window.
 * Writes are cut into chunks of about 64 KiB that end on segment boundaries, and only the delegate
 * call for each chunk is timed. Every call follows one pattern: enter the timeout, call the
 * delegate, then exit. An IOException becomes a timeout exception when exit reports expiry, and a
 * call that finished after expiry still fails with one. Checked exceptions escape through
 * sneakyThrow because these overrides declare none.
 */
package app.io;

import java.io.IOException;

import app.util.Util;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sink that applies the {@link AsyncTimeout} to every call on its delegate.
 */
public final class TimeoutSink implements Sink {

    public final Sink delegate;

    public final AsyncTimeout timeout;


    @Override
    public void write(final Buffer source, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            // byteCount is checked against source.size first, so the segment walk below can assume
            // enough bytes exist.
            Util.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                // Count how many bytes to write. This loop guarantees we split on a segment boundary.
                long toWrite = 0L;
                Segment s = source.head;
                while (true) {
                    Intrinsics.checkNotNull(s);
                    // Adds whole segments until byteCount is covered or 65536 is reached. For
                    // example, with 8192-byte segments and byteCount 100000, eight segments give
                    // 65536, the next check fails, and 65536 is written; the second pass covers
                    // the remaining 34464 within five segments and clamps to it.
                    if (toWrite < 65536) {
                        toWrite += s.limit - s.pos;
                        if (toWrite < byteCount) {
                            s = s.next;
                            continue;
                        }
                        toWrite = byteCount;
                    }
                    break;
                }

                // Emit one write. Only this section is subject to the timeout.
                timeout.enter();
                try {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        delegate.write(source, toWrite);
                    } catch (final IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (final Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // A true exit here means the timeout fired while the delegate was still writing,
                // so the completed write is reported as a timeout with no cause.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                // Each pass restarts at source.head, which relies on the delegate having consumed
                // the bytes it wrote.
                byteCount = byteCount - toWrite;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            timeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    delegate.flush();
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
    public void close() {
        try {
            timeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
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
        return "AsyncTimeout.sink(" + delegate + ')';
    }

    public TimeoutSink(AsyncTimeout timeout, Sink delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown untouched; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
