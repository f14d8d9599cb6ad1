// ExoPlayer code that was copied into PlayerActivity.onDestroy (the player's release, step by step).
// PlayerActivity now calls ExoPlayer's public release(), so this is kept out of the build
// (library-only, like app/inject).
import e0.a1_2;
import e0.b1_2;
import e0.c0_2;
import e0.e0_2;
import e0.h0_2;
import e0.q1_2;
import e0.u1_2;
import e0.v1_2;
        /**
         * The first step, taken before the log line and before any call on player.
         */
        this.mediaSession.a.a();

        // The identity hash tags this instance in the log line.
        String playerHash = Integer.toHexString(System.identityHashCode(player));
        String deviceInfo = g0_2.e;
        HashSet<String> registeredModules = h0_2.a;
        String modulesString;
        // Read under the h0_2 class lock.
        synchronized (h0_2.class) {
            // modulesString is copied to a local under the lock, and the log line uses only that
            // copy.
            modulesString = h0_2.b;
        }
        /**
         * The logged text is Release, then the hash, then the library tag, deviceInfo and
         * modulesString, each in its own square brackets.
         */
        Log.i("ExoPlayerImpl",
                i_2.a(h_2.a(modulesString, h_2.a(deviceInfo, h_2.a(playerHash, 36))),
                "Release ", playerHash, " [", "ExoPlayerLib/2.17.1").append("] [").append(deviceInfo).append("] [")
                .append(modulesString).append("]").toString());
        /**
         * u0 comes before any field of player is read or changed below.
         */
        player.u0();
        // Only when g0_2.a is below 21 is the AudioTrack in P released and cleared.
        if (g0_2.a < 21) {
            // Cleared after release, so P no longer refers to the released track.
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

        /**
         * wakeLockManager and wifiLockManager have d set to false before a() runs, and
         * audioFocusManager has c set to null before its a(), so each a() sees its field already
         * reset.
         */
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
                // M is read again after o0 returns, while the lock on internalPlayer is still
                // held, so released reflects M at that moment.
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

        /**
         * Runs on both paths, whether or not event 10 was sent.
         */
        player.l.c();
        player.i.i(null);
        player.t.i(player.r);
        // playbackInfo is replaced twice. q then takes s and r is reset to 0.
        b1_2 playbackInfo = player.j0.f(1);
        player.j0 = playbackInfo;
        /**
         * a is given the b of the info that f(1) just returned, so resetInfo keeps that same b.
         */
        b1_2 resetInfo = playbackInfo.a(playbackInfo.b);
        player.j0 = resetInfo;
        resetInfo.q = resetInfo.s;
        player.j0.r = 0L;
        /**
         * r.a() and k0() run only after j0 holds the reset info.
         */
        player.r.a();
        player.k0();
        Surface surface = com.telterio.R;
        if (surface != null) {
            surface.release();
            com.telterio.R = null;
        }

        v2.a_2<Object> emptyIterator = t_2.o;
        player.d0 = (List<l1.a_2>) (List) j0_2.r;
