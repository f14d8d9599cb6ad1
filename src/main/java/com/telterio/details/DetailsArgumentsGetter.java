/*
 * Zero-argument function that returns the held fragment's arguments Bundle on each call, or throws
 * IllegalStateException when the fragment has none.
 */
package com.telterio.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's arguments Bundle to NavArgsLazy when the arguments are first read.
 */
public final class DetailsArgumentsGetter extends Lambda implements Function0 {
  public final Fragment fragment;

  public DetailsArgumentsGetter(Fragment fragment) {
    // Lambda arity 0, as Function0 takes no parameters.
    super(0);
    this.fragment = fragment;
  }

  public Object invoke() {
    // The arguments are read at call time rather than stored, so the result reflects the
    // fragment's current arguments.
    Bundle arguments = fragment.getArguments();
    // Throws with the fragment named in the message instead of parsing null arguments.
    if (arguments == null) {
      throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
    }
    return arguments;
  }
}
