package com.telterio.entity;

import app.coroutines.context.m_2;

import n5.l_2;

import v5.h0_2;
import v5.x_2;

public final class ThreadModule {

    @MainThread
    public final x_2 provideMainThread() {
        // unused read, kept for its class initialization
        x_2 dispatcher = h0_2.a;
        return m_2.a;
    }

    @BackgroundThread
    public final x_2 provideBackgroundThread() {
        return h0_2.b;
    }

    public final Threads provideDivarThreads(@MainThread x_2 mainThread, @BackgroundThread x_2 backgroundThread) {
        l_2.e(mainThread, "mainThread");
        l_2.e(backgroundThread, "backgroundThread");
        return new Threads(mainThread, backgroundThread);
    }
}
