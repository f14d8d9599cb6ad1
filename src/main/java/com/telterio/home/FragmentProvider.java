package com.telterio.home;

import androidx.fragment.app.Fragment;

import m5.a_2;

import n5.m_2;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore is used.
 */
public final class FragmentProvider extends m_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
