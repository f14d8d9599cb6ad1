package com.telterio.details;

import android.os.Bundle;
import android.support.v4.media.c_2;

import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

/**
 * Hands the fragment's arguments Bundle to NavArgsLazy when the arguments are first read.
 */
public final class ContentDialog$ArgumentsGetter extends Lambda implements Function0 {
  public final Fragment fragment;

  public ContentDialog$ArgumentsGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public Object invoke() {
    Bundle arguments = fragment.getArguments();
    // Fails at once, naming the fragment, rather than passing null on to argument parsing.
    if (arguments == null) {
      throw new IllegalStateException(c_2.a("Fragment ").append(fragment).append(" has null arguments").toString());
    }
    return arguments;
  }
}
