/*
 * Plays a video named by intent extras in a player view, with a title and subtitle shown above it
 * and a media session kept alongside. The static start helper packs URL, TITLE and SUBTITLE into
 * an intent. onCreate reads them back and builds the media session and a PlayerEventHandler, which
 * reports buffering, ready and error events back through the PlayerCallbacks methods here. The
 * player is prepared and stopped in a pair of lifecycle callbacks chosen by SDK level, onDestroy
 * releases both resources, and the playback position is carried across recreation in the
 * saved-state bundle.
 */
package com.telterio.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import androidx.media.session.MediaButtonReceiver;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.telterio.R;
import com.telterio.shakib.component.Text;

import app.ui.binding.PlayerBinding;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.util.Util;

import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import player.InjectableActivity;
import player.PlayerCallbacks;
import player.PlayerClickListener;
import player.PlayerEventHandler;
import player.PlayerState;



public final class PlayerActivity extends InjectableActivity implements PlayerCallbacks {
    /**
     * Property reference used by getBinding when reading the binding delegate.
     */
    public static final KProperty<?>[] delegatedProperties;
    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivityWithCallbacks(this, UtilsKt.emptyVbCallback(), new BindingFactory());
    /**
     * Resolved on first access from a buffering or error callback, after the layout is set.
     */
    public final Lazy progressBarLazy;
    /**
     * Created in onCreate; later lifecycle callbacks dereference it, so they rely on onCreate
     * having run.
     */
    public PlayerEventHandler playerHolder;
    public MediaSessionCompat mediaSession;
    /**
     * The list order sets what each index means: 0 fit, 1 fill, 2 zoom.
     */
    public final List<Integer> resizeModes;
    public int resizeModeIndex;
    public String url;
    public static final PlayerActivity.Companion Companion;

    public PlayerActivity() {
        super(R.layout.activity_player);
        // Looks the progress bar up on first access
        final class ProgressBarLookup extends Lambda<ProgressBar> implements Function0<ProgressBar> {
            @Override
            public ProgressBar invoke() {
                return (ProgressBar) PlayerActivity.this.findViewById(R.id.progressBar);
            }

            public ProgressBarLookup() {
                super(0);
            }
        }
        progressBarLazy = LazyKt.lazy(new ProgressBarLookup());
        resizeModeIndex = 1;
        // resizeModeIndex starts at 1: the view starts in fit, so the first tap gives fill.
        resizeModes = kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM});
    }

    @Override public void onWindowChanged(int windowIndex) {
    }

    @Override public void onBufferingEnded() {
        // Hides the spinner that onBufferingStarted showed.
        ProgressBar progressBar = (ProgressBar)this.progressBarLazy.getValue();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The controller is set to hide on touch only when playback is meant to start; otherwise its
     * setting is left unchanged.
     */
    @Override public void onReady(boolean playWhenReady) {
        if (playWhenReady) {
            getBinding().playerView.setControllerHideOnTouch(true);
        }
    }

    @Override public void onEnded() {
    }

    @Override public void onBufferingStarted() {
        ProgressBar progressBar = (ProgressBar)this.progressBarLazy.getValue();
        progressBar.setVisibility(View.VISIBLE);
    }

    public final PlayerBinding getBinding() {
        return(PlayerBinding)binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * The spinner is hidden so it does not stay visible after a failed load. The Uri and exception
     * are not used.
     */
    @Override public void onError(Uri mediaReference, ExoPlaybackException exception) {
        ProgressBar progressBar = (ProgressBar)this.progressBarLazy.getValue();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Puts the given player on the view, replacing any player set before.
     */
    public void setPlayer(ExoPlayer player) {
        getBinding().playerView.setPlayer(player);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_player);

        // Each extra is read separately. A missing bundle or key leaves title or subtitle as empty
        // text rather than null.
        Bundle extras = this.getIntent().getExtras();
        String fallback = "";
        String title;
        if (extras == null || (title = extras.getString("TITLE")) == null) {
            title = "";
        }

        Bundle subtitleExtras = this.getIntent().getExtras();
        String subtitle;
        if (subtitleExtras == null || (subtitle = subtitleExtras.getString("SUBTITLE")) == null) {
            subtitle = "";
        }

        Bundle urlExtras = this.getIntent().getExtras();
        String urlExtra;
        if (urlExtras != null) {
            urlExtra = urlExtras.getString("URL");
        } else {
            urlExtra = null;
        }

        // When URL is absent the url falls back to fallback, so the prepare calls never receive
        // null.
        this.url = urlExtra != null ? urlExtra : fallback;
        Text titleView = (Text)this.findViewById(R.id.title);
        titleView.setText(title);
        // The two PlayerClickListener instances differ only in their int: 0 for the title and 1
        // for the resize control.
        titleView.setOnClickListener(new PlayerClickListener(this, 0));
        ((Text)this.findViewById(R.id.subtitle)).setText(subtitle);
        this.findViewById(R.id.exo_resize).setOnClickListener(new PlayerClickListener(this, 1));
        // The session uses the package name as its tag and sends media buttons to
        // MediaButtonReceiver. It stays inactive until onStart or onResume activates it.
        this.mediaSession = new MediaSessionCompat(this, this.getPackageName(), new ComponentName(this.getApplicationContext(), MediaButtonReceiver.class), null);
        this.playerHolder = new PlayerEventHandler(this, this, true, false, false, 24);
    }

    @Override public void onPause() {
        super.onPause();
        // Util.SDK_INT picks the lifecycle pair. At 23 or below, the player is prepared in onResume and
        // released in onPause. Above 23, that happens in onStart and onStop. Exactly one pair
        // applies for any value, so each prepare has one matching release.
        if (Util.SDK_INT <= 23) {
            this.playerHolder.saveStateAndStop();
            this.mediaSession.setActive(false);
        }

    }

    @Override public void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            // Runs only at SDK 23 or below, matching the stop in onPause.
            PlayerEventHandler.prepareMedia(this.playerHolder, this.url, false, 2);
            this.mediaSession.setActive(true);
        }

    }

    @Override public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            // Runs only above SDK 23, matching the stop in onStop.
            PlayerEventHandler.prepareMedia(this.playerHolder, this.url, false, 2);
            this.mediaSession.setActive(true);
        }

    }

    @Override public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            this.playerHolder.saveStateAndStop();
            this.mediaSession.setActive(false);
        }

    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The session is handled first, then the player behind playerHolder is released.
        this.mediaSession.release();
        // The player is released directly through the holder's field, after the session has
        // already been released.
        this.playerHolder.player.release();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current position under the SUBTITLE key of the saved state.
        // onRestoreInstanceState reads that same key, so the two must change together.
        outState.putLong("SUBTITLE", this.playerHolder.player.getCurrentPosition());
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        long position = savedInstanceState.getLong("SUBTITLE", 0L);
        // A seek happens only for a positive position that differs from playerState. For example,
        // a saved 15000 with positionMs at 0 sets positionMs to 15000 and seeks there, while a
        // saved 0 leaves the player alone.
        if (position > 0L) {
            PlayerEventHandler holder = this.playerHolder;
            PlayerState state = holder.playerState;
            if (state.positionMs != position) {
                state.positionMs = position;
                holder.player.seekTo(position);
            }
        }

    }

    static {
        // The companion is built before any start call can reach it; its constructor ignores the
        // null marker.
        Companion = new PlayerActivity.Companion(null);
        delegatedProperties = new KProperty<?>[]{new PropertyReference1Impl(PlayerActivity.class, "binding", "getBinding()Lcom/telterio/databinding/ActivityPlayerBinding;", 0)};
    }

    /**
     * Static entry point that forwards to Companion.start.
     */
    public static void start(Context context, String title, String subtitle, String url) {
        Companion.start(context, title, subtitle, url);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Writes the extras under the keys onCreate reads. A null argument is stored as null, and
         * onCreate then falls back.
         */
        public final void start(final Context context, final String title, final String subtitle, final String url) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("TITLE", title);
            intent.putExtra("SUBTITLE", subtitle);
            context.startActivity(intent);
        }

    }

    public static final class BindingFactory extends Lambda<PlayerBinding> implements Function1<ComponentActivity, PlayerBinding> {
        /**
         * The root from findRootView must be a ConstraintLayout holding player_view. Otherwise the
         * factory throws with the resource name.
         */
        public final PlayerBinding invoke(ComponentActivity activity) {
            View root = UtilsKt.findRootView(activity);
            int missingId = R.id.player_view;
            PlayerView playerView = (PlayerView)ViewBindings.findChildViewById(root, R.id.player_view);
            if (playerView != null) {
                return new PlayerBinding((ConstraintLayout)root, playerView);
            }

            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Arity 1 matches the single ComponentActivity parameter.
         */
        public BindingFactory() {
            super(1);
        }
    }
}
