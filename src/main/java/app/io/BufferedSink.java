/*
 * Contract for sinks that stage writes in an exposed Buffer and can also serve as a NIO
 * WritableByteChannel. Each write method returns a BufferedSink, so callers can chain calls such
 * as writeInt then writeUtf8 in one expression.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

/**
 * A {@link Sink} that exposes its {@link Buffer} and offers convenience writes.
 */
public interface BufferedSink extends Sink, WritableByteChannel {

    public abstract Buffer buffer();

    public abstract BufferedSink write(final ByteString byteString);

    public abstract BufferedSink write(final byte[] source);

    public abstract BufferedSink write(final byte[] source, int offset, int byteCount);

    public abstract BufferedSink writeByte(int b);

    public abstract BufferedSink writeShort(int s);

    public abstract BufferedSink writeInt(int i);

    public abstract BufferedSink writeLong(long v);

    public abstract BufferedSink writeDecimalLong(long v);

    public abstract BufferedSink writeUtf8(String string);

    @Override
    public void flush();
}
