/*
 * Provider that wraps a ThreadModule and returns its main dispatcher on each get. The static
 * helper does the module call and rejects a null result, so it also works without a factory
 * instance.
 */
package com.telterio.entity;

import javax.inject.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadModule_ProvideMainThreadFactory implements Provider {
  private final ThreadModule module;

  public ThreadModule_ProvideMainThreadFactory(ThreadModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideMainThread(module);
  }

  public static ThreadModule_ProvideMainThreadFactory create(ThreadModule module) {
    return new ThreadModule_ProvideMainThreadFactory(module);
  }

  public static CoroutineDispatcher provideMainThread(ThreadModule instance) {
    CoroutineDispatcher dispatcher = instance.provideMainThread();
    // If the module returns null, requireNonNull throws a NullPointerException that carries this
    // message.
    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
