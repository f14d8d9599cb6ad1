package com.telterio.entity;

import a5.a_2;

import java.util.Objects;

import v5.x_2;

public final class ThreadModule_ProvideMainThreadFactory implements a_2 {
  private final ThreadModule module;

  public ThreadModule_ProvideMainThreadFactory(ThreadModule module) {
    this.module = module;
  }

  @Override
  public x_2 get() {
    // Nothing is cached here; every get() asks the module again.
    return provideMainThread(module);
  }

  public static ThreadModule_ProvideMainThreadFactory create(ThreadModule module) {
    return new ThreadModule_ProvideMainThreadFactory(module);
  }

  public static x_2 provideMainThread(ThreadModule instance) {
    x_2 dispatcher = instance.provideMainThread();
    // Fails fast with a clear message if the module returns null for this binding.
    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
