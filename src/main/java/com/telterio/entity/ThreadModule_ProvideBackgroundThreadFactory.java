package com.telterio.entity;

import a5.a_2;

import java.util.Objects;

import v5.x_2;

public final class ThreadModule_ProvideBackgroundThreadFactory implements a_2 {
  private final ThreadModule module;

  public ThreadModule_ProvideBackgroundThreadFactory(ThreadModule module) {
    this.module = module;
  }

  @Override
  public x_2 get() {
    // Nothing is cached here; every get() asks the module again.
    return provideBackgroundThread(module);
  }

  public static ThreadModule_ProvideBackgroundThreadFactory create(ThreadModule module) {
    return new ThreadModule_ProvideBackgroundThreadFactory(module);
  }

  public static x_2 provideBackgroundThread(ThreadModule instance) {
    x_2 dispatcher = instance.provideBackgroundThread();
    // A null from the module fails here at once, with a message naming the broken contract.
    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
