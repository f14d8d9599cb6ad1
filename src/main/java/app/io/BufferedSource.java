/*
 * Contract for sources that read ahead into an exposed Buffer and decode values from it; they can
 * also serve as a NIO ReadableByteChannel or, through inputStream(), as a plain InputStream. The
 * fixed-width reads, skip, the byte-array, UTF-8 and ByteString reads all declare EOFException for
 * running out of data.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

/**
 * A {@link Source} that exposes its {@link Buffer} and offers convenience reads.
 */
public interface BufferedSource extends Source, ReadableByteChannel {

    public abstract Buffer buffer();

    /**
     * Reports availability as a boolean, whereas require signals a shortfall through EOFException.
     */
    public abstract boolean request(long byteCount);

    public abstract void require(long byteCount) throws EOFException;

    public abstract byte readByte() throws EOFException;

    public abstract ByteString readByteString(long byteCount) throws EOFException;

    public abstract int readInt() throws EOFException;

    public abstract long readLong() throws EOFException;

    public abstract short readShort() throws EOFException;

    public abstract void skip(long byteCount) throws EOFException;

    public abstract byte[] readByteArray(long byteCount) throws EOFException;

    public abstract String readUtf8(long byteCount) throws EOFException;

    public abstract String readUtf8Line() throws EOFException;

    public abstract long readAll(Sink sink);

    public abstract int select(Options options);

    public abstract InputStream inputStream();

    public abstract boolean exhausted();
}
