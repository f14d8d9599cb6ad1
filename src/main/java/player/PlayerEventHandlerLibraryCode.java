// ExoPlayer code that was copied into PlayerEventHandler (its MediaItem builder, setMediaSources and
// stop internals, and the Player.Listener default forwarders). PlayerEventHandler now makes the same
// calls through ExoPlayer's public API, so this is kept out of the build (library-only, like app/inject).

import e0.a1_2;
import e0.b1_2;
import e0.c0_2;
import e0.c1_2;
import e0.d1_2;
import e0.e1_2;
import e0.g0_2;
import e0.g1_2;
import e0.m0_2;
import e0.p0_2;
import e0.p_2;
import e0.q0_2;
import e0.s1_2;
import e0.t1_2;
import e0.t_2;
import e0.x0_2;

import g1.f0_2;
import g1.j_2;
import g1.k0_2;
import g1.w_2;
        /**
         * Clipping, DRM and live settings start from fresh builders, streamKeys from an empty list
         * and subtitles from j0_2.r, so only url and mimeType come from outside.
         */
        p0_2.d_2.a_2 clippingBuilder = new p0_2.d_2.a_2();
        p0_2.f_2.a_2 drmBuilder = new p0_2.f_2.a_2(null);
        List streamKeys = Collections.emptyList();
        v2.t_2<Object> subtitles = j0_2.r;
        p0_2.g_2.a_2 liveBuilder = new p0_2.g_2.a_2();
        Uri uri = Uri.parse(url);
        boolean drmValid;
        /**
         * drmValid is false only when b is set while a is null, and z1.a_2.d receives the result.
         */
        if (drmBuilder.b != null && drmBuilder.a == null) {
            drmValid = false;
        } else {
            drmValid = true;
        }

        z1.a_2.d(drmValid);
        p0_2.i_2 localConfig;
        /**
         * The DRM part goes into localConfig only when drmBuilder.a is non-null; otherwise that
         * slot is null.
         */
        if (uri != null) {
            localConfig = new p0_2.i_2(uri, mimeType, drmBuilder.a != null ? new p0_2.f_2(drmBuilder, null) : null, null, streamKeys, null, subtitles, null, null);
        } else {
            localConfig = null;
        }
        p0_2 mediaItem = new p0_2("", clippingBuilder.a(), localConfig, liveBuilder.a(), q0_2.U, null);
        c0_2 exoPlayer = (c0_2) handler.player;
        exoPlayer.u0();
        exoPlayer.u0();
        exoPlayer.u0();
        exoPlayer.b0();
        exoPlayer.R();
        /**
         * H goes up by one before the list is changed.
         */
        exoPlayer.H++;
        /**
         * Skipped when o is empty, so j0 is never given a range of 0 to 0.
         */
        if (!exoPlayer.o.isEmpty()) {
            exoPlayer.j0(0, exoPlayer.o.size());
        }
        ArrayList holders = new ArrayList<>();
        /**
         * Each source gets one holder, added to holders and mirrored in o at the same index, so
         * both lists keep the order of mediaSources; for three sources, o gets entries at 0, 1 and
         * 2.
         */
        for (int index = 0; index < mediaSources.size(); index++) {
            x0_2.c_2 holder = new x0_2.c_2((w_2) mediaSources.get(index), exoPlayer.p);
            holders.add(holder);
            // Index plus 0 inserts the new holders at the front of the list.
            exoPlayer.o.add(index + 0, new c0_2.e_2(holder.b, holder.a.o));
        }
        /**
         * M is replaced by M.d(0, holders.size()), and shuffleOrder keeps the same value; the
         * timeline is built from o and that order.
         */
        k0_2 shuffleOrder = exoPlayer.M = exoPlayer.M.d(0, holders.size());
        g1_2 timeline = new g1_2(exoPlayer.o, shuffleOrder);
        /**
         * Because the test is -1 >= timeline.r, it throws only for a non-empty timeline whose r is
         * -1 or less.
         */
        if (!timeline.s() && -1 >= timeline.r) {
            throw new m0_2(timeline, -1, -9223372036854775807L);
        }
        /**
         * startWindow is the index that timeline.c returns for G; it is passed both to g0 here and
         * to the message sent below.
         */
        int startWindow = timeline.c(exoPlayer.G);
        b1_2 playbackInfo = exoPlayer.f0(exoPlayer.j0, timeline, exoPlayer.g0(timeline, startWindow, -9223372036854775807L));
        int currentState = playbackInfo.e;
        // If there is no start window or the state is 1, the current state is kept. Otherwise it
        // is 4 when the timeline is empty or the window is past its end, and 2 when not.
        int maskingState = 2;
        /**
         * Example on a non-empty timeline whose r is 2: startWindow 0 with state 3 gives 2,
         * startWindow 2 with state 3 gives 4, and startWindow -1 keeps state 3.
         */
        if (startWindow != -1 && currentState != 1) {
            if (timeline.s() || startWindow >= timeline.r) {
                maskingState = 4;
            }
        } else {
            maskingState = currentState;
        }
        b1_2 maskedInfo = playbackInfo.f(maskingState);
        g0_2 internalHandler = exoPlayer.k;
        long startPositionUs = z1.g0_2.H(-9223372036854775807L);
        k0_2 currentShuffleOrder = exoPlayer.M;
        ((b0_2.b_2) internalHandler.u.h(17, new g0_2.a_2(holders, currentShuffleOrder, startWindow, startPositionUs, null))).b();
        /**
         * The fifth argument is true only when j0.b.a differs from maskedInfo.b.a and j0.a.s() is
         * false; j0 is still the old value here, since arguments are evaluated before s0 runs.
         */
        exoPlayer.s0(maskedInfo, 0, 1, false, !exoPlayer.j0.b.a.equals(maskedInfo.b.a) && !exoPlayer.j0.a.s(), 4, exoPlayer.a0(maskedInfo), -1);
    /**
     * This and the following overrides only pass their arguments to the static methods of e1_2.
     */
    @Override
    public void U(boolean flag, int value) {
        e1_2.l(this, flag, value);
    }

        exoPlayer.u0();
        exoPlayer.u0();
        exoPlayer.A.e(exoPlayer.n(), 1);
        exoPlayer.p0(false, null);
        /**
         * d0 is set to j0_2.r, the same value that subtitles took above, cast to a List of l1.a_2.
         */
        exoPlayer.d0 = (List<l1.a_2>) (List) j0_2.r;

    @Override
    public void H(int value) {
        e1_2.v(this, value);
    }

    @Override
    public void I(boolean flag) {
        e1_2.f(this, flag);
    }

    @Override
    public void N(c1_2 parameters) {
        e1_2.m(this, parameters);
    }

    @Override
    public void O(g1.q0_2 trackGroups, v1.j_2 selections) {
        e1_2.B(this, trackGroups, selections);
    }

    @Override
    public void h0(d1_2.b_2 commands) {
        e1_2.a(this, commands);
    }

    @Override
    public void e0(a1_2 error) {
        e1_2.q(this, error);
    }

    @Override
    public void Y(t1_2 tracksInfo) {
        e1_2.C(this, tracksInfo);
    }

    @Override
    public void B(boolean flag) {
        e1_2.h(this, flag);
    }

    @Override
    public void a0(boolean flag) {
        e1_2.x(this, flag);
    }

    @Override
    public void j(boolean flag) {
        e1_2.y(this, flag);
    }

    @Override
    public void n0(boolean flag) {
        e1_2.g(this, flag);
    }

    @Override
    public void i() {
        e1_2.w(this);
    }

    @Override
    public void g() {
        e1_2.u(this);
    }

    @Override
    public void x(r_2 videoSize) {
        e1_2.D(this, videoSize);
    }

    @Override
    public void T(int value) {
        e1_2.n(this, value);
    }

    @Override
    public void z(int value) {
        e1_2.o(this, value);
    }

    @Override
    public void F(d1_2 player, d1_2.c_2 events) {
        e1_2.e(this, player, events);
    }

    @Override
    public void G(d1_2.e_2 oldPosition, d1_2.e_2 newPosition, int reason) {
        // oldPosition comes before newPosition, with reason last, as received.
        e1_2.t(this, oldPosition, newPosition, reason);
    }

    @Override
    public void J(p0_2 mediaItem, int reason) {
        e1_2.i(this, mediaItem, reason);
    }

    @Override
    public void K(s1_2 timeline, int reason) {
        e1_2.A(this, timeline, reason);
    }

    @Override
    public void c0(p_2 info) {
        e1_2.c(this, info);
    }

    @Override
    public void d0(int first, int second) {
        // first and second are passed in the order received; swapping them would swap e1_2.z's two
        // int arguments.
        e1_2.z(this, first, second);
    }

    @Override
    public void f0(q0_2 metadata) {
        e1_2.j(this, metadata);
    }

    @Override
    public void m0(int value, boolean flag) {
        e1_2.d(this, value, flag);
    }

    @Override
    public void m(List cues) {
        e1_2.b(this, cues);
    }

    @Override
    public void w(w0.a_2 entries) {
        e1_2.k(this, entries);
    }
