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
import androidx.constraintlayout.core.state.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import by.kirich1409.viewbindingdelegate.b_2;
import by.kirich1409.viewbindingdelegate.f_2;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.telterio.R;
import com.telterio.shakib.component.Text;

import app.ui.binding.PlayerBinding;

import e0.a1_2;
import e0.b1_2;
import e0.c0_2;
import e0.e0_2;
import e0.h0_2;
import e0.q1_2;
import e0.u1_2;
import e0.v1_2;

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

import collect.j0_2;
import collect.t_2;

import z1.g0_2;
import z1.r_2;
import z1.s_2;

/**
 * Full-screen player. Start it through Companion.start so the URL, TITLE and SUBTITLE extras are
 * set.
 */
public final class PlayerActivity extends InjectableActivity implements PlayerCallbacks {
    public static final KProperty<?>[] bindingDelegates;
    public final f_2 binding = b_2.a(this, e.a_2.a_5, new BindingFactory());
    /**
     * The progress bar is found by id on first use, so the first access must come after the
     * content view is set.
     */
    public final Lazy progressBar$delegate;
    public PlayerEventHandler playerHolder;
    public MediaSessionCompat mediaSession;
    public final List<Integer> controlStates;
    public int currentState;
    public String url;
    public static final PlayerActivity.Companion Companion;

    public PlayerActivity() {
        super(R.layout.activity_player);
        // Looks the progress bar up on first access
        final class ProgressBarLookup extends Lambda implements Function0<ProgressBar> {
            @Override
            public ProgressBar invoke() {
                return (ProgressBar) PlayerActivity.this.findViewById(R.id.progressBar);
            }

            public ProgressBarLookup() {
                super(0);
            }
        }
        progressBar$delegate = LazyKt.lazy(new ProgressBarLookup());
        currentState = 1;
        // currentState starts at 1 and controlStates holds 0, 3 and 4.
        controlStates = c5.h_2.e(new Integer[]{0, 3, 4});
    }

    @Override public void onWindowChanged(int windowIndex) {
    }

    /**
     * The progress bar shows while buffering and is hidden on ready and on error.
     */
    @Override public void onReady() {
        ProgressBar progressBar = (ProgressBar)this.progressBar$delegate.getValue();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Hide-on-touch is only ever switched on here, never back off.
     */
    @Override public void onPlayWhenReadyChanged(boolean playWhenReady) {
        if (playWhenReady) {
            getBinding().playerView.setControllerHideOnTouch(true);
        }
    }

    @Override public void onEnded() {
    }

    @Override public void onBuffering() {
        ProgressBar progressBar = (ProgressBar)this.progressBar$delegate.getValue();
        progressBar.setVisibility(View.VISIBLE);
    }

    public final PlayerBinding getBinding() {
        return(PlayerBinding)binding.a(this, bindingDelegates[0]);
    }

    @Override public void onError(Uri mediaReference, a1_2 exception) {
        ProgressBar progressBar = (ProgressBar)this.progressBar$delegate.getValue();
        progressBar.setVisibility(View.GONE);
    }

    public void setPlayer(e0.t_2 player) {
        getBinding().playerView.setPlayer(player);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_player);

        Bundle extras = this.getIntent().getExtras();
        String fallback = "";
        String title;
        // Extras may be null or lack a key. Title, subtitle and url each fall back to an empty
        // string.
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

        this.url = urlExtra != null ? urlExtra : fallback;
        Text titleView = (Text)this.findViewById(R.id.title);
        titleView.setText(title);
        titleView.setOnClickListener(new PlayerClickListener(this, 0));
        ((Text)this.findViewById(R.id.subtitle)).setText(subtitle);
        this.findViewById(R.id.exo_resize).setOnClickListener(new PlayerClickListener(this, 1));
        // Media buttons are routed to MediaButtonReceiver. The session is activated and
        // deactivated together with the player below.
        this.mediaSession = new MediaSessionCompat(this, this.getPackageName(), new ComponentName(this.getApplicationContext(), MediaButtonReceiver.class), null);
        this.playerHolder = new PlayerEventHandler(this, this, true, false, false, 24);
    }

    @Override public void onPause() {
        super.onPause();
        // g0_2.a picks the lifecycle pair. At 23 or below, the player is prepared in onResume and
        // released in onPause. Above 23, that happens in onStart and onStop. Exactly one pair
        // applies for any value, so each prepare has one matching release.
        if (g0_2.a <= 23) {
            this.playerHolder.releasePlayer();
            this.mediaSession.c(false);
        }

    }

    @Override public void onResume() {
        super.onResume();
        if (g0_2.a <= 23) {
            PlayerEventHandler.prepareMedia$default(this.playerHolder, this.url, false, 2);
            this.mediaSession.c(true);
        }

    }

    @Override public void onStart() {
        super.onStart();
        if (g0_2.a > 23) {
            PlayerEventHandler.prepareMedia$default(this.playerHolder, this.url, false, 2);
            this.mediaSession.c(true);
        }

    }

    @Override public void onStop() {
        super.onStop();
        if (g0_2.a > 23) {
            this.playerHolder.releasePlayer();
            this.mediaSession.c(false);
        }

    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The session is handled first; the player behind playerHolder is then released step by
        // step and must be a c0_2 for the cast.
        this.mediaSession.a.a();

        // Release of the underlying player, spelled out step by step
        c0_2 player = (c0_2)this.playerHolder.player;
        // The identity hash tags this instance in the log line.
        String playerHash = Integer.toHexString(System.identityHashCode(player));
        String deviceInfo = g0_2.e;
        HashSet<String> registeredModules = h0_2.a;
        String modulesString;
        // Read under the h0_2 class lock.
        synchronized (h0_2.class) {
            modulesString = h0_2.b;
        }
        Log.i("ExoPlayerImpl",
                i_2.a(h_2.a(modulesString, h_2.a(deviceInfo, h_2.a(playerHash, 36))),
                "Release ", playerHash, " [", "ExoPlayerLib/2.17.1").append("] [").append(deviceInfo).append("] [")
                .append(modulesString).append("]").toString());
        player.u0();
        // Only when g0_2.a is below 21 is the AudioTrack in P released and cleared.
        if (g0_2.a < 21) {
            AudioTrack audioTrack = player.P;
            if (audioTrack != null) {
                audioTrack.release();
                player.P = null;
            }
        }

        player.z.a(false);
        q1_2 volumeManager = player.B;
        q1_2.c_2 volumeReceiver = volumeManager.e;
        if (volumeReceiver != null) {
            // A failure to unregister is logged and not rethrown. The field is cleared either way,
            // so the receiver is never unregistered twice.
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException exception) {
                s_2.d("StreamVolumeManager", "Error unregistering stream volume receiver", exception);
            }

            volumeManager.e = null;
        }

        u1_2 wakeLockManager = player.C;
        wakeLockManager.d = false;
        wakeLockManager.a();
        v1_2 wifiLockManager = player.D;
        wifiLockManager.d = false;
        wifiLockManager.a();
        e0.e_2 audioFocusManager = player.A;
        audioFocusManager.c = null;
        audioFocusManager.a();
        e0.g0_2 internalPlayer = player.k;
        boolean released;
        // If M is already set or thread v is no longer alive, the release counts as done and
        // nothing is sent.
        synchronized (internalPlayer) {
            if (!internalPlayer.M && internalPlayer.v.isAlive()) {
                internalPlayer.u.c(7);
                internalPlayer.o0(new e0_2(internalPlayer), internalPlayer.I);
                released = internalPlayer.M;
            } else {
                released = true;
            }
        }

        // When release did not complete, listeners receive event 10 before being flushed.
        if (!released) {
            r_2 listeners = player.l;
            listeners.b(10, d_2.f);
            listeners.a();
        }

        player.l.c();
        player.i.i(null);
        player.t.i(player.r);
        // playbackInfo is replaced twice. q then takes s and r is reset to 0.
        b1_2 playbackInfo = player.j0.f(1);
        player.j0 = playbackInfo;
        b1_2 resetInfo = playbackInfo.a(playbackInfo.b);
        player.j0 = resetInfo;
        resetInfo.q = resetInfo.s;
        player.j0.r = 0L;
        player.r.a();
        player.k0();
        Surface surface = com.telterio.R;
        if (surface != null) {
            surface.release();
            com.telterio.R = null;
        }

        v2.a_2<Object> emptyIterator = t_2.o;
        player.d0 = (List<l1.a_2>) (List) j0_2.r;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is saved under the key SUBTITLE, which onRestoreInstanceState reads back.
        outState.putLong("SUBTITLE", ((c0_2)this.playerHolder.player).R());
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        long position = savedInstanceState.getLong("SUBTITLE", 0L);
        // A saved 0 or an unchanged position leaves playback untouched. Any other value updates
        // the holder's state first, then seeks.
        if (position > 0L) {
            PlayerEventHandler holder = this.playerHolder;
            PlayerState state = holder.state;
            if (state.position != position) {
                state.position = position;
                ((e0.f_2)holder.player).T(position);
            }
        }

    }

    static {
        Companion = new PlayerActivity.Companion(null);
        bindingDelegates = new KProperty<?>[]{new PropertyReference1Impl(PlayerActivity.class, "binding", "getBinding()Lcom/telterio/databinding/ActivityPlayerBinding;", 0)};
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Single launch path. The three extra keys must match those read in onCreate.
         */
        public final void start(final Context context, final String title, final String subtitle, final String url) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("TITLE", title);
            intent.putExtra("SUBTITLE", subtitle);
            context.startActivity(intent);
        }

    }

    public static final class BindingFactory extends Lambda implements Function1<ComponentActivity, PlayerBinding> {
        /**
         * The root from e.a_2.a must be a ConstraintLayout holding player_view. Otherwise the
         * factory throws with the resource name.
         */
        public final PlayerBinding invoke(ComponentActivity activity) {
            View root = e.a_2.a(activity);
            int missingId = R.id.player_view;
            PlayerView playerView = (PlayerView)ViewBindings.findChildViewById(root, R.id.player_view);
            if (playerView != null) {
                return new PlayerBinding((ConstraintLayout)root, playerView);
            }

            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public BindingFactory() {
            super(1);
        }
    }
}
