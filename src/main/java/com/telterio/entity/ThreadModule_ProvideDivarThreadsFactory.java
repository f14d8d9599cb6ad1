/*
 * Provider that builds a Threads object on each get. It first asks the main-dispatcher provider,
 * then the background-dispatcher provider, and hands both to the module. The static
 * provideDivarThreads does the module call and the null check, so it can be used without a factory
 * instance. Nothing is cached: each get repeats both lookups, and ThreadModule creates a new
 * Threads each time.
 */
package com.telterio.entity;

import javax.inject.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadModule_ProvideDivarThreadsFactory implements Provider {
  private final ThreadModule module;

  private final Provider<CoroutineDispatcher> mainThreadProvider;

  private final Provider<CoroutineDispatcher> backgroundThreadProvider;

  public ThreadModule_ProvideDivarThreadsFactory(ThreadModule module,
      Provider<CoroutineDispatcher> mainThreadProvider,
      Provider<CoroutineDispatcher> backgroundThreadProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.backgroundThreadProvider = backgroundThreadProvider;
  }

  @Override
  public Threads get() {
    // Java evaluates arguments left to right, so the main provider is queried before the
    // background one.
    return provideDivarThreads(module, mainThreadProvider.get(), backgroundThreadProvider.get());
  }

  public static ThreadModule_ProvideDivarThreadsFactory create(ThreadModule module,
      Provider<CoroutineDispatcher> mainThreadProvider,
      Provider<CoroutineDispatcher> backgroundThreadProvider) {
    return new ThreadModule_ProvideDivarThreadsFactory(module, mainThreadProvider, backgroundThreadProvider);
  }

  public static Threads provideDivarThreads(ThreadModule instance, CoroutineDispatcher mainThread,
      CoroutineDispatcher backgroundThread) {
    Threads threads = instance.provideDivarThreads(mainThread, backgroundThread);
    // A null Threads from the module fails here with this message instead of being handed on.
    Objects.requireNonNull(threads, "Cannot return null from a non-@Nullable @Provides method");
    return threads;
  }
}
