package com.telterio.entity;

import a5.a_2;

import java.util.Objects;

import v5.x_2;

public final class ThreadModule_ProvideDivarThreadsFactory implements a_2 {
  private final ThreadModule module;

  private final a_2<x_2> mainThreadProvider;

  private final a_2<x_2> backgroundThreadProvider;

  /**
   * Provider order must match the mainThread, backgroundThread order of provideDivarThreads, since
   * both providers have the same type.
   */
  public ThreadModule_ProvideDivarThreadsFactory(ThreadModule module,
      a_2<x_2> mainThreadProvider,
      a_2<x_2> backgroundThreadProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.backgroundThreadProvider = backgroundThreadProvider;
  }

  @Override
  public Threads get() {
    // Both dispatchers are fetched on every get(), and each call builds a new Threads.
    return provideDivarThreads(module, mainThreadProvider.get(), backgroundThreadProvider.get());
  }

  public static ThreadModule_ProvideDivarThreadsFactory create(ThreadModule module,
      a_2<x_2> mainThreadProvider,
      a_2<x_2> backgroundThreadProvider) {
    return new ThreadModule_ProvideDivarThreadsFactory(module, mainThreadProvider, backgroundThreadProvider);
  }

  public static Threads provideDivarThreads(ThreadModule instance, x_2 mainThread,
      x_2 backgroundThread) {
    Threads threads = instance.provideDivarThreads(mainThread, backgroundThread);
    // Rejects a null result up front with the standard non-nullable provider message.
    Objects.requireNonNull(threads, "Cannot return null from a non-@Nullable @Provides method");
    return threads;
  }
}
