package com.telterio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/**
 * Base of the app's tests: the real App (from the manifest) talks to the stand-in API server, which
 * runs in this JVM on a free port of 127.0.0.1; the main looper is paused, so the tests drive it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("telterio.api.url", server.baseUrl());
    }

    @After
    public void resetServer() {
        server.clearNewVersion();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Advances the main looper's clock (timers, debounces) and runs what becomes due. */
    protected static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work (network, downloads) finish while the main looper keeps running. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Assert.fail("timed out waiting for " + what);
    }

    protected static void tap(View view) {
        Assert.assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle();
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
        idle();
    }
}
