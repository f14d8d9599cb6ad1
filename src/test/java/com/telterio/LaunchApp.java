/*
 * Starts StubServer, points the app at it through the telterio.api.url system property, and runs
 * AppLauncher with JUnit, printing any failure traces. The process exits with 0 on success and 1
 * otherwise.
 */
package com.telterio;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.StubServer;

/** Starts the stand-in API server and the app under Robolectric for a person (not a test). */
public final class LaunchApp {
    public static void main(String[] args) {
        // The port comes from the stub.port system property and is 0 when unset.
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        // Set before the run starts, so the app reads this URL when it launches.
        System.setProperty("telterio.api.url", server.baseUrl());
        System.out.println("stand-in API server: " + server.baseUrl());
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The server is stopped before System.exit ends the JVM.
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
