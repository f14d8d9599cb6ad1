/*
 * Provider that wraps a ThreadModule and returns its IO dispatcher on each get. The static helper
 * does the module call and rejects a null result, so it also works without a factory instance.
 * create and the constructor build the same thing.
 */
package com.telterio.entity;

import javax.inject.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadModule_ProvideBackgroundThreadFactory implements Provider {
  private final ThreadModule module;

  public ThreadModule_ProvideBackgroundThreadFactory(ThreadModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideBackgroundThread(module);
  }

  public static ThreadModule_ProvideBackgroundThreadFactory create(ThreadModule module) {
    return new ThreadModule_ProvideBackgroundThreadFactory(module);
  }

  public static CoroutineDispatcher provideBackgroundThread(ThreadModule instance) {
    CoroutineDispatcher dispatcher = instance.provideBackgroundThread();
    // If the module returns null, requireNonNull throws a NullPointerException that carries this
    // message.
    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
