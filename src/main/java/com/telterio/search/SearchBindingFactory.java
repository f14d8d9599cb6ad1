/*
 * Builds the search screen's view binding from a fragment's root view. invoke looks up three child
 * views in a fixed order and wraps them, with the ConstraintLayout root, in a
 * FragmentSearchBinding, or throws naming the first id it could not find. SearchFragment hands it
 * to its view-binding delegate.
 */
package com.telterio.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telterio.R;

import databinding.FragmentSearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment)o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so this only
        // works while the view exists.
        View view = fragment.requireView();
        // missingId tracks the id last looked up, so the message names the first missing view in the order
        // progressBar, recyclerView, search.
        int missingId = R.id.progressBar;
        View progressBar = ViewBindings.findChildViewById(view, missingId);
        if(progressBar != null) {
            missingId = R.id.recyclerView;
            View recyclerView = ViewBindings.findChildViewById(view, missingId);
            if(recyclerView != null) {
                missingId = R.id.search;
                View search = ViewBindings.findChildViewById(view, missingId);
                if(search != null) {
                    // Wrong view types for these ids surface here as ClassCastException rather
                    // than as the missing-view error.
                    return new FragmentSearchBinding(((ConstraintLayout)view), ((ProgressBar)progressBar), ((RecyclerView)recyclerView), ((TextInputEditText)search));
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    public SearchBindingFactory() {
        // Arity 1 matches invoke's single fragment argument.
        super(1);
    }
}
