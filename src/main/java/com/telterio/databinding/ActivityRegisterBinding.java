/*
 * View binding for a LinearLayout root containing a navHost fragment container and a
 * MaterialToolbar. bind resolves the two ids in that order and builds the holder only when both
 * exist, keeping the root and the toolbar.
 */
package com.telterio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import com.telterio.R;

/**
 * View holder for a LinearLayout whose toolbar is a MaterialToolbar.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Argument order: root, then the fragment container, then the toolbar.
     */
    public ActivityRegisterBinding(@NonNull LinearLayout root,
                                @NonNull FragmentContainerView content,
                                @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the fragment container and the toolbar by id; the exception names the first id
     * that is missing.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Setting id before each lookup lets the single throw at the end name whichever view was
        // missing.
        int id = R.id.navHost;
        FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
        if (navHost != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // rootView is cast unchecked, so a root that is not a LinearLayout throws
                // ClassCastException here.
                return new ActivityRegisterBinding((LinearLayout) rootView, navHost, toolbar);
            }
        }
        // With no navHost, id is still R.id.navHost and the toolbar is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
