/*
 * Playback events that PlayerEventHandler forwards from ExoPlayer. That handler casts its
 * implementation to PlayerActivity, so the implementer has to be that class.
 */
package player;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface PlayerCallbacks {

    public void onBufferingEnded();

    public void onWindowChanged(int windowIndex);

    public void onBufferingStarted();

    public void onReady(boolean playWhenReady);

    public void onError(Uri uri, ExoPlaybackException error);

   public void onEnded();
}
