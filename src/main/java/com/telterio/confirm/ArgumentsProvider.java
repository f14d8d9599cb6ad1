/*
 * Supplies a fragment's argument Bundle on demand for a navigation-args lazy. It fails fast when
 * the fragment was created without arguments.
 */
package com.telterio.confirm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		Bundle arguments = fragment.getArguments();
		if (arguments != null) {
			return arguments;
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("Fragment ");
			sb.append(fragment);
			sb.append(" has null arguments");
			// The message names the fragment, so a dialog opened without arguments crashes on the
			// first args read instead of later.
			throw new IllegalStateException(sb.toString());
		}
	}

	public ArgumentsProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
