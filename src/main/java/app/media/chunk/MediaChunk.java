/*
 * Holds the fixed description of one chunk load: the wrapped source, the spec, track details, time
 * bounds and a creation stamp, all set once in the constructor.
 */
package app.media.chunk;

import androidx.annotation.Nullable;

import g1.p_2;

import java.util.Objects;

import x1.f0_2;
import x1.j0_2;
import x1.l_2;
import x1.o_2;

public abstract class MediaChunk implements f0_2.e_2 {

  public final j0_2 dataSource;

  public final o_2 dataSpec;

  public final int trackType;

  public final e0.j0_2 trackFormat;

  public final int trackSelectionReason;

  @Nullable
  public final Object trackSelectionData;

  public final long startTimeUs;

  public final long endTimeUs;

  public final long creationTimeMs;

  public MediaChunk(
      l_2 dataSource,
      o_2 dataSpec,
      int trackType,
      e0.j0_2 trackFormat,
      int trackSelectionReason,
      @Nullable Object trackSelectionData,
      long startTimeUs,
      long endTimeUs) {

    // The given source is not stored directly. It is wrapped in a new x1.j0_2, and that wrapper is
    // what subclasses read from.
    this.dataSource = new j0_2(dataSource);
    this.dataSpec = Objects.requireNonNull(dataSpec);
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;

    // The stamp is taken from p_2.a() when the chunk is built.
    this.creationTimeMs = p_2.a();
  }
}
