/*
 * Zero-argument function that returns the fragment it was built with. ProfileFragment uses it as
 * the owner producer for both the ViewModel store and the factory lookups.
 */
package com.telterio.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequireFragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }

    public RequireFragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
