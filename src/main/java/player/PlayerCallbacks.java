package player;

import android.net.Uri;

import e0.a1_2;

/**
 * Receives playback events from PlayerEventHandler, which requires the implementation to be a
 * PlayerActivity.
 */
public interface PlayerCallbacks {

    public void onBufferingEnded();

    public void onWindowChanged(int windowIndex);

    public void onBufferingStarted();

    public void onReady(boolean playWhenReady);

    public void onError(Uri uri, a1_2 error);

   public void onEnded();
}
