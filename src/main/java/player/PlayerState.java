/*
 * Mutable holder for the player's window index, position, play-when-ready flag and video source,
 * with equality, hashing and text built from all four fields. The mask constructor replaces each
 * argument whose bit is set with its default. So the no-argument constructor (mask 15) yields
 * window 0, position 0, whenReady false and source HTTP_VIDEO.
 */
package player;

import com.telterio.player.VideoSourceType;

public final class PlayerState {
    public int windowIndex;
    public long positionMs;
    public boolean whenReady;
    public VideoSourceType source;

    public PlayerState() {
        this(0, 0L, false, null, 15);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayerState)) {
            return false;
        } else { PlayerState otherState = (PlayerState)other;
            if (this.windowIndex != otherState.windowIndex) {
                return false;
            } else if (this.positionMs != otherState.positionMs) {
                return false;
            } else if (this.whenReady != otherState.whenReady) {
                return false;
            } else {
                return this.source == otherState.source;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit position into an int by XORing its high and low halves, as
        // Long.hashCode does.
        int hash = this.windowIndex * 31 + (int) (this.positionMs ^ this.positionMs >>> 32);
        int whenReadyHash = this.whenReady ? 1 : 0;
        // Needs a non-null source; mask bit 8 supplies HTTP_VIDEO, and both constructor calls
        // shown here set that bit.
        return (hash * 31 + whenReadyHash) * 31 + this.source.hashCode();

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PlayerState(window=").append(this.windowIndex).append(", position=").append(this.positionMs)
                .append(", whenReady=").append(this.whenReady).append(", source=").append(this.source).append(')');
        return builder.toString();
    }

    // os bits da máscara escolhem os valores padrão de cada campo
    public PlayerState(int windowIndex, long positionMs, boolean whenReady, VideoSourceType source, int mask) {
        // Bit values are 1 for window, 2 for position, 4 for whenReady and 8 for source; for
        // example, mask 6 keeps only the given window index and source.
        if ((mask & 1) != 0) {
            windowIndex = 0;
        }
        if ((mask & 2) != 0) {
            positionMs = 0L;
        }
        if ((mask & 4) != 0) {
            whenReady = false;
        }
        if ((mask & 8) != 0) {
            source = VideoSourceType.HTTP_VIDEO;
        }
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.whenReady = whenReady;
        this.source = source;
    }
}
