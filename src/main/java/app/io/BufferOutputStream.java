/*
 * Adapts the OutputStream API onto a Buffer: both write overloads forward straight to the wrapped
 * buffer, so the bytes are visible there at once.
 */
package app.io;

import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * An output stream which writes to a buffer.
 */
public final class BufferOutputStream extends OutputStream {

    public final Buffer buffer;

    @Override
    public void write(final byte[] data, final int offset, final int byteCount) {
        Intrinsics.checkNotNullParameter(data, "data");
        buffer.write(data, offset, byteCount);
    }

    @Override
    public void write(final int b) {
        buffer.writeByte(b);
    }

    /**
     * There is nothing to push or release, because every write has already landed in the buffer
     * and closing leaves the buffer usable.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return buffer + ".outputStream()";
    }

    public BufferOutputStream(final Buffer buffer) {
        this.buffer = buffer;
    }
}
