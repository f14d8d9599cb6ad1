/*
 * invoke returns the Fragment passed to the constructor, as an Object, on every call; nothing is
 * created or looked up.
 */
package com.telterio.details;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment itself as the owner, so the view model is scoped to this fragment rather
 * than to its activity.
 */
public final class DetailsOwnerProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public DetailsOwnerProvider(Fragment fragment) {
    // Arity 0, matching Function0.
    super(0);
    this.fragment = fragment;
  }

  public Object invoke() {
    return fragment;
  }
}
