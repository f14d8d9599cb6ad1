/*
 * Builds a SimpleExoPlayer, hands it to the activity and turns its events into PlayerCallbacks
 * calls, while a PlayerState keeps the window, position and play-when-ready flag. prepareMedia
 * picks a MIME type from the URL and wraps a cached or plain data source in an HLS or progressive
 * media source. It then loads that source and seeks to the saved state. saveStateAndStop captures
 * that state before stopping, so a later prepareMedia without reset resumes at the same spot.
 * onPositionDiscontinuity keeps the stored window index current.
 */
package player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.telterio.player.PlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerEventHandler implements Player.Listener {
    public final Context context;
    public final PlayerCallbacks callbacks;
    public final ExoPlayer player;
    public final PlayerState playerState;
    public final boolean autoPlay;
    public final boolean useCache;

    public PlayerEventHandler(Context context, PlayerCallbacks callbacks, boolean persistState, boolean autoPlay,
                              boolean useCache, int mask) {
        // os bits da máscara escolhem os valores padrão dos parâmetros opcionais
        boolean resolvedPersistState = (mask & 4) != 0 ? false : persistState;
        // Bit 4 forces persistState false, bit 8 forces autoPlay true, and bit 16 forces useCache
        // false; for example, mask 0x14 keeps only the given autoPlay.
        boolean resolvedAutoPlay = (mask & 8) != 0 ? true : autoPlay;
        boolean resolvedUseCache = (mask & 0x10) != 0 ? false : useCache;
        this.context = context;
        this.callbacks = callbacks;
        this.autoPlay = resolvedAutoPlay;
        this.useCache = resolvedUseCache;
        SimpleExoPlayer.Builder pendingBuilder = new SimpleExoPlayer.Builder(this.context);
        SimpleExoPlayer internalPlayer = pendingBuilder.build();
        ((PlayerActivity)this.callbacks).setPlayer(internalPlayer);
        internalPlayer.addListener(this);
        this.player = internalPlayer;
        // Mask 11 (bits 1, 2 and 8) zeroes the window and position and sets the source to
        // HTTP_VIDEO, so only whenReady comes from the resolved persistState.
        this.playerState = new PlayerState(0, 0L, resolvedPersistState, null, 11);
    }

    public static void prepareMedia(PlayerEventHandler handler, String url, boolean resetPosition, int mask) {
        // Mask bit 2 forces resetPosition to false and keeps the saved position; otherwise a true
        // resetPosition zeroes it before the seek at the end.
        if ((mask & 2) != 0 ? false : resetPosition) {
            handler.playerState.positionMs = 0L;
        }

        // The checks are case-insensitive substring tests, with m3u8 tested first: a URL such as
        // a.m3u8?f=mkv is treated as HLS, and a URL with neither falls back to MP4.
        String mimeType = StringsKt.contains(url, "m3u8", true) ? "application/x-mpegURL" : (StringsKt.contains(url, "mkv", true) ? "application/x-matroska" : "application/mp4");
        Uri uri = Uri.parse(url);
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).setMimeType(mimeType).build();
        // Mask 6 makes MediaCacheFactory use its default fragment and cache sizes, so the 0L
        // arguments are ignored.
        DataSource.Factory dataSourceFactory = handler.useCache ? new MediaCacheFactory(handler.context, 0L, 0L, 6) : new DefaultDataSourceFactory(handler.context);
        // Only the HLS MIME type goes to HlsMediaSource. Matroska and MP4 both go through
        // ProgressiveMediaSource.
        MediaSource mediaSource = Intrinsics.areEqual(mimeType, "application/x-mpegURL") ? (new HlsMediaSource.Factory(dataSourceFactory)).createMediaSource(mediaItem) : (new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())).createMediaSource(mediaItem);
        ConcatenatingMediaSource mediaSourceWrapper = new ConcatenatingMediaSource(mediaSource);

        // substitui a lista de mídias do player pela nova fonte, começando do início
        List mediaSources = Collections.singletonList(mediaSourceWrapper);
        handler.player.setMediaSources(mediaSources);

        handler.player.prepare();
        // Reports the stored window index up front; onPositionDiscontinuity reports later changes
        // only when the index differs from this value.
        handler.callbacks.onWindowChanged(handler.playerState.windowIndex);
        ExoPlayer target = handler.player;
        PlayerState state = handler.playerState;
        boolean whenReady = state.whenReady;
        target.setPlayWhenReady(whenReady);
        int windowIndex = state.windowIndex;
        long positionMs = state.positionMs;
        // Restores the stored window and position; after saveStateAndStop, playback resumes where
        // it stopped, with the same play-when-ready flag.
        target.seekTo(windowIndex, positionMs);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering start and end are reported only when autoPlay is on. READY always reports
        // onReady, ENDED reports onEnded, and IDLE reports nothing.
        if (playbackState != Player.STATE_BUFFERING) {
            if (playbackState != Player.STATE_READY) {
                if (playbackState == Player.STATE_ENDED) {
                    this.callbacks.onEnded();
                }
            } else {
                if (this.autoPlay) {
                    this.callbacks.onBufferingEnded();
                }

                this.callbacks.onReady(playWhenReady);
            }
        } else if (this.autoPlay) {
            this.callbacks.onBufferingStarted();
        }

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        int windowIndex = this.player.getCurrentWindowIndex();
        // The stored index is updated before the callback, so repeated discontinuities within one
        // window fire nothing.
        if (windowIndex != this.playerState.windowIndex) {
            this.playerState.windowIndex = windowIndex;
            this.callbacks.onWindowChanged(windowIndex);
        }

    }

    // guarda o estado atual e para a reprodução
    public final void saveStateAndStop() {
        ExoPlayer exoPlayer = this.player;
        this.playerState.positionMs = exoPlayer.getCurrentPosition();
        this.playerState.windowIndex = exoPlayer.getCurrentWindowIndex();
        this.playerState.whenReady = exoPlayer.getPlayWhenReady();
        exoPlayer.stop();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // No URI is available here, so implementers receive null as the uri.
        this.callbacks.onError(null, error);
    }
}
