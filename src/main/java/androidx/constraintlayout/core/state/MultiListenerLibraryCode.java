// Library code that R8 merged into MultiListener (ExoPlayer, Media3-style player, navigation-ui,
// fragment and core lambdas with stand-in names). Only the libraries construct these kinds; the app
// uses the real libraries, so this is kept out of the build (library-only, like app/inject).
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import androidx.core.util.Predicate;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.ui.NavigationUI;
import com.google.android.material.navigation.NavigationBarView;
import events.EventConsumer;
import events.TimeSource;

import functions.ResultHandler;

import holders.ValueHolder;

import loading.Loader;

import media.VideoSize;

import player.Metadata;
import player.Player;
import player.PlayerImpl;
import player.Timeline;

import timing.Callbacks;
import timing.Clock;
import timing.TimestampMapper;

import video.FrameReleaseHelper;
import video.PlaybackEvent;


    /**
     * The exception is forwarded as stored; nothing wraps it or checks for null before onError.
     */
    @Override
    public final void accept(Object obj) {
        // This ignores kind. It only works when target is an Exception and obj is a
        // Loader.Callback.
        Exception e = (Exception) this.target;
        ((Loader.Callback) obj).onError(e);
    }


    /**
     * Example: a 60 Hz display gives 1e9 / 60, truncated to 16,666,666 ns per frame. The adjusted
     * time is 16,666,666 * 80 / 100 = 13,333,332 ns.
     */
    public final void updateRefreshRate(Display display) {
        // Both branches assign adjustedNs, so the single store after the if writes
        // adjustedReleaseTimeNs in either case.
        long adjustedNs;
        // target comes from the kind-14 constructor. kind is not checked, so a MultiListener built
        // from another type throws ClassCastException here.
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        if (display != null) {
            // Example: a 90 Hz display gives 1e9 / 90 = 11,111,111.1, truncated to 11,111,111 ns.
            // Times 80 that is 888,888,880, and integer division by 100 drops the fraction, giving
            // 8,888,888 ns.
            double refreshRate = display.getRefreshRate();
            // The cast to long truncates the fractional nanoseconds.
            long frameDurationNs = (long) (1.0E9d / refreshRate);
            // The unscaled duration is stored here; only adjustedNs carries the 80% factor.
            frameReleaseHelper.frameDurationNs = frameDurationNs;
            // 80% of the frame duration
            adjustedNs = (frameDurationNs * 80) / 100;
        } else {
            // Only the null-display branch logs; the helper still receives values, the sentinels
            // below.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get the same sentinel, Long.MIN_VALUE + 1, instead of a
            // duration.
            frameReleaseHelper.frameDurationNs = -9223372036854775807L;
            adjustedNs = -9223372036854775807L;
        }
        frameReleaseHelper.adjustedReleaseTimeNs = adjustedNs;
    }

    /**
     * Each branch casts target to the type its constructor stored, so kind and target must come
     * from the same constructor.
     */
    @Override
    public final void invoke(Object obj) {
        // Kinds 4 to 8 are matched explicitly. Any other kind is treated as a PlaybackEvent, which
        // is what kind 9 stores. obj must be a Player.Listener in every branch.
        switch (this.kind) {
            case 4:
                Metadata metadata = (Metadata) this.target;
                // Static read of PlayerImpl; the value is not used.
                int ignored = PlayerImpl.initMarker;
                ((Player.Listener) obj).onMetadata(metadata);
                return;
            case 5:
                ((Player.Listener) obj).onTimelineChanged((Timeline) this.target);
                return;
            // The metadata is read through the holder's outer object when invoke runs, not when
            // the listener was built, so the listener gets the value current at dispatch.
            case 6:
                ((Player.Listener) obj).onMetadata(((PlayerImpl.EventHolder) this.target).outer.metadata);
                return;
            case 7:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            case 8:
                ((Player.Listener) obj).onCues((List) this.target);
                // Only the List itself is checked by the cast; its elements are not.
                return;
            // Kinds 0 to 3 and 11 to 14 also land here and reach onPlaybackEvent only if their
            // target can be cast to PlaybackEvent.
            default:
                ((Player.Listener) obj).onPlaybackEvent((PlaybackEvent) this.target);
                return;
        }
    }


    /**
     * Every constructor pairs one target type with a fixed kind from 0 to 14. invoke switches on
     * kind, while the other callbacks cast target without looking at it.
     */
    public MultiListener(FrameReleaseHelper frameReleaseHelper) {
        this.kind = 14;
        this.target = frameReleaseHelper;
    }

    public MultiListener(PlaybackEvent playbackEvent) {
        this.kind = 9;
        this.target = playbackEvent;
    }

    public MultiListener(NavController navController) {
        this.kind = 3;
        this.target = navController;
    }

    public MultiListener(PlayerImpl.EventHolder eventHolder) {
        this.kind = 6;
        this.target = eventHolder;
    }

    public MultiListener(Timeline timeline) {
        this.kind = 5;
        this.target = timeline;
    }

    public MultiListener(Metadata metadata) {
        this.kind = 4;
        this.target = metadata;
    }

    public MultiListener(String str) {
        this.kind = 0;
        this.target = str;
    }

    public MultiListener(List list) {
        this.kind = 8;
        this.target = list;
    }

    public MultiListener(java.util.function.Predicate predicate) {
        this.kind = 1;
        this.target = predicate;
    }

    public MultiListener(Clock clock) {
        this.kind = 12;
        this.target = clock;
    }

    public MultiListener(TimestampMapper timestampMapper) {
        this.kind = 11;
        this.target = timestampMapper;
    }

    public MultiListener(ValueHolder valueHolder) {
        this.kind = 13;
        this.target = valueHolder;
    }

    public MultiListener(ResultHandler resultHandler) {
        this.kind = 2;
        this.target = resultHandler;
    }

    public MultiListener(VideoSize videoSize) {
        this.kind = 7;
        this.target = videoSize;
    }

    /**
     * The callbacks below also ignore kind and cast target directly. Each is valid only for the
     * matching constructor: TimestampMapper (11), String (0), ResultHandler (2), NavController
     * (3), Predicate (1).
     */
    @Override
    public final long convertTime(long time) {
        // Kind 11: the conversion is entirely the mapper's; no offset or scaling is applied here.
        return ((TimestampMapper) this.target).mapTime(time);
    }

    @Override
    public final float getInterpolation(float fraction) {
        // Kind 0: the stored string and the unchanged fraction go to Transition.f, whose result is
        // returned as is.
        return Transition.f((String) this.target, fraction);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Kind 2: the request key and bundle are passed with the stored handler to FragmentKt.a.
        androidx.fragment.app.FragmentKt.a((ResultHandler) this.target, str, bundle);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Kind 3: the selection result is whatever NavigationUI.c returns for the stored
        // NavController and the item.
        return NavigationUI.c((NavController) this.target, menuItem);
    }

    @Override
    public final boolean test(Object obj) {
        // obj must be a ClipData.Item; anything else throws ClassCastException before the wrapped
        // predicate runs.
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }
