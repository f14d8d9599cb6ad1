/*
 * Downloads everything dataSpec names into a byte array that grows in place. Unless cancelled, it
 * stores a copy trimmed to exactly the bytes read in field l of the subclass. b() may be called
 * from another thread to stop a(). The source is closed whether a() finishes, is cancelled or
 * throws.
 */
package app.media.chunk;

import androidx.annotation.Nullable;

import e0.j0_2;

import java.io.IOException;
import java.util.Arrays;

import x1.l_2;
import x1.o_2;

import z1.g0_2;

public abstract class DataChunk extends MediaChunk {

  /**
   * Volatile so that a b() call on another thread is seen by the loop in a() at its next check.
   */
  public volatile boolean cancelled;

  public byte[] data;

  public DataChunk(
      l_2 dataSource,
      o_2 dataSpec,
      int trackType,
      j0_2 trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      @Nullable byte[] data) {
    super(
        dataSource,
        dataSpec,
        trackType,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        /* startTimeUs= */ -9223372036854775807L,
        /* endTimeUs= */ -9223372036854775807L);
    this.data = (data == null) ? g0_2.f : data;
  }

  @Override
  public final void a() throws IOException {
    try {
      dataSource.b(dataSpec);
      int limit = 0;
      int bytesRead = 0;
      // Read in 16 KiB steps, growing the buffer, until end of input or cancellation.
      while (bytesRead != -1 && !cancelled) {
        int resolvedLength = limit + 16384;
        if (data.length < resolvedLength) {
          // The buffer grows by one step when fewer than 16384 bytes remain after limit. From a
          // 0-length buffer with 10000 bytes read, the next pass needs 26384, so the buffer grows
          // from 16384 to 32768.
          data = Arrays.copyOf(data, data.length + 16384);
        }
        bytesRead = dataSource.read(data, limit, 16384);
        if (bytesRead != -1) {
          limit += bytesRead;
        }
      }
      if (!cancelled) {
        ((com.google.android.exoplayer2.source.hls.a_2.a_3) this).l = Arrays.copyOf(data, limit);
      }
    } finally {
      if (dataSource != null) {
        try {
          dataSource.close();
        } catch (IOException e) {
          // Ignore.
        }
      }
    }
  }

  @Override
  public final void b() {
    cancelled = true;
  }
}
