/*
 * Wraps an owner-producing function: each invoke calls it, casts the owner to ViewModelStoreOwner
 * and returns that owner's store.
 */
package com.telterio.details;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the owner for its store on each invoke, so nothing is read while the fragment is still
 * being constructed.
 */
public final class DetailsViewModelStoreProvider extends Lambda implements Function0 {
  public final Function0 ownerProducer;

  public DetailsViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  public final ViewModelStore invoke() {
    // The producer's result is cast, so an object that is not a ViewModelStoreOwner throws
    // ClassCastException here.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    // Fails with a named message if the owner returns no store.
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
