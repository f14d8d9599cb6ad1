/*
 * Adds a chunk index to MediaChunk and always passes track type 1 to it.
 */
package app.media.chunk;

import androidx.annotation.Nullable;

import e0.j0_2;

import java.util.Objects;

import x1.l_2;
import x1.o_2;

public abstract class IndexedMediaChunk extends MediaChunk {

  public final long chunkIndex;

  public IndexedMediaChunk(
      l_2 dataSource,
      o_2 dataSpec,
      j0_2 trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        /* trackType= */ 1,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs);
    // Throws NullPointerException on a null trackFormat, but only after the super constructor has
    // already stored it.
    Objects.requireNonNull(trackFormat);
    this.chunkIndex = chunkIndex;
  }
}
