/*
 * View binding for a LinearLayout root with a navHost fragment container, a BottomNavigationView
 * and an AppCompat Toolbar. bind checks the three ids in sequence and builds the holder only when
 * all of them are present; the holder keeps the root, the navigation and the toolbar.
 */
package com.telterio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.telterio.R;

/**
 * View holder for a LinearLayout with a BottomNavigationView and an AppCompat Toolbar.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BottomNavigationView navigation;

    @NonNull
    public final Toolbar toolbar;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Argument order: root, fragment container, navigation, toolbar; callers pass them by
     * position.
     */
    public ActivityMainBinding(@NonNull LinearLayout root,
                                   @NonNull FragmentContainerView content,
                                   @NonNull BottomNavigationView navigation,
                                   @NonNull Toolbar toolbar) {
        this.root = root;
        this.navigation = navigation;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the views by id in alphabetical id order, as the fragments' binding factories do;
     * the exception names the first id that is missing.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so whichever lookup returns null leaves its own id for the
        // error message.
        int id = R.id.navHost;
        FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
        if (navHost != null) {
            id = R.id.navigation;
            // The view is found by id alone, so a view with this id but another class fails at the
            // assignment with ClassCastException rather than with the missing-view message.
            BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // Casting the root to LinearLayout throws ClassCastException if the layout's
                    // root is any other type.
                    return new ActivityMainBinding((LinearLayout) rootView, navHost, navigation, toolbar);
                }
            }
        }
        // For example, a layout lacking the navigation view stops at the second check, and the
        // message names R.id.navigation.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
