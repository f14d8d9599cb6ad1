/*
 * Gives every app test one shared HTTP server and helpers for driving the UI by hand. The server
 * is started on the first test class and its address is published as a system property before any
 * activity is built. Because the main looper is paused, each helper that changes the UI ends by
 * idling it. waitFor polls with a wall-clock limit for background work, and expectExit intercepts
 * the process exit that restarting the app causes.
 */
package com.telterio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
    /**
     * Static, so one server outlives each test class and is shared by every class in the JVM.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            // Port 0 lets the system pick a free port; the null check keeps later classes from
            // starting a second server.
            server = StubServer.start(0);
        }
        // Set on every class start, before any activity is built, so the app always sees the
        // current server address.
        System.setProperty("telterio.api.url", server.baseUrl());
    }

    @After
    public void resetServer() {
        // Runs after each test, so a newer version one test set does not reach the next.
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
        // A 15 second wall-clock limit: polls every 10 ms or so, and the looper is idled before
        // each check so results posted by background threads are handled.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being lost.
                throw new AssertionError(e);
            }
        }
        Assert.fail("timed out waiting for " + what);
    }

    protected static void tap(View view) {
        // Asserting isShown first catches taps on hidden or detached views, which performClick
        // would still accept.
        Assert.assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        // Idling runs whatever the click posted to the main thread.
        idle();
    }

    /**
     * Runs an action that ends in App.restartToIntro, which calls System.exit: the exit is refused
     * (the test JVM lives on) and the test goes on to check what was started before it.
     */
    @SuppressWarnings("removal")
    protected static void expectExit(Runnable action) {
        // The previous manager is put back in finally, so later code exits normally again.
        SecurityManager previous = System.getSecurityManager();
        // A one-element array lets the anonymous manager set the flag from inside its method.
        boolean[] exited = {false};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exited[0] = true;
                // Throwing refuses the exit, so the JVM keeps running and the test can continue.
                throw new ExitRefused();
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            action.run();
            // a coroutine that ran the app's code swallows the refusal: wait until exit was asked
            waitFor("System.exit", () -> exited[0]);
        } catch (RuntimeException e) {
            // the refusal may come wrapped by the looper that ran the app's code
            Throwable cause = e;
            // Walks the cause chain, since the refusal may arrive wrapped one or more levels deep.
            while (cause != null && !(cause instanceof ExitRefused)) {
                cause = cause.getCause();
            }
            if (cause == null) {
                // Anything not caused by the refusal is a real failure and is rethrown unchanged.
                throw e;
            }
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /**
     * A dedicated type lets the cause walk tell the refusal apart from other security exceptions.
     */
    private static final class ExitRefused extends SecurityException {
    }

    /** The texts shown in a view tree, one per line. */
    protected static String text(View view) {
        // A shown TextView, including an EditText or button, gives its own text; a hidden one adds
        // nothing.
        if (view instanceof TextView && view.isShown()) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // Otherwise the children are visited depth-first in order, so texts come out in layout
        // order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps the clickable view that holds the shown text. */
    @SuppressWarnings("unchecked")
    protected static void tapText(View root, String wanted) {
        List<View> found = new ArrayList<>();
        // findViewsWithText wants an ArrayList; found is one at run time, so the double cast only
        // satisfies the parameter type.
        root.findViewsWithText((ArrayList<View>) (List<?>) found, wanted, View.FIND_VIEWS_WITH_TEXT);
        // The first shown match wins; when none is found, the failure message lists every shown
        // text.
        View view = found.stream().filter(View::isShown).findFirst().orElseThrow(() -> new AssertionError(wanted + " in " + text(root)));
        while (!view.isClickable()) {
            // Climbs to the nearest clickable ancestor, since a row or button is often clickable
            // rather than the label inside it.
            view = (View) view.getParent();
        }
        tap(view);
    }

    protected static void type(EditText field, String text) {
        // setText fires the field's text watchers at once; idle then runs what they posted.
        field.setText(text);
        idle();
    }
}
