/*
 * View binding for a CoordinatorLayout root containing a recyclerView. bind looks up that single
 * child, throws an exception naming its id when it is absent, and otherwise builds the holder from
 * the root and the list.
 */
package com.telterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telterio.R;

/**
 * View holder for a CoordinatorLayout holding a RecyclerView.
 */
public final class FragmentContentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Two arguments share the CoordinatorLayout type; position alone decides which one becomes
     * root.
     */
    public FragmentContentBinding(@NonNull CoordinatorLayout root,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull CoordinatorLayout progress) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * The root CoordinatorLayout is passed twice, as root and as progress.
     */
    @NonNull
    public static FragmentContentBinding bind(@NonNull View rootView) {
        // Only recyclerView needs a lookup; the other two constructor arguments come from rootView
        // itself.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            // getResourceName turns the id into its full package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        // Both casts fail with ClassCastException if the root is not a CoordinatorLayout.
        return new FragmentContentBinding((CoordinatorLayout) rootView, recyclerView, (CoordinatorLayout) rootView);
    }
}
