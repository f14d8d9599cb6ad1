/*
 * Supplies coroutine dispatchers for injection: the main dispatcher and the IO dispatcher, each
 * tagged with its qualifier, plus a Threads object that pairs them. The qualifiers on
 * provideDivarThreads' parameters decide which dispatcher fills which slot.
 */
package com.telterio.entity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ThreadModule {

    @MainThread
    public final CoroutineDispatcher provideMainThread() {
        return Dispatchers.getMain();
    }

    @BackgroundThread
    public final CoroutineDispatcher provideBackgroundThread() {
        return Dispatchers.getIO();
    }

    public final Threads provideDivarThreads(@MainThread CoroutineDispatcher mainThread, @BackgroundThread CoroutineDispatcher backgroundThread) {
        Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        Intrinsics.checkNotNullParameter(backgroundThread, "backgroundThread");
        // Main goes first and background second, matching the parameter order.
        return new Threads(mainThread, backgroundThread);
    }
}
