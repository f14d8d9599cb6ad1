/*
 * Builds the phone-entry registration binding for RegisterFragment by looking up its required
 * child views. It throws a NullPointerException naming the first one it cannot find.
 */
package com.telterio.register;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentRegisterBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds FragmentRegisterBinding from a ScrollView root. Group, phone and register are all required and are
 * checked in that order.
 */
public final class BindRegisterView extends Lambda implements Function1 {
    public BindRegisterView() {
        super(1);
    }

    @Override // Function1.invoke
    public Object invoke(Object fragment) {
        Intrinsics.checkNotNullParameter((Fragment) fragment, "fragment");
        View root = ((Fragment) fragment).requireView();
        // The tracked ID advances just before each lookup. If the phone field is missing, for
        // example, missingId is phone when the checks fall through, so the message names that
        // resource and not group or register.
        int missingId = com.telterio.R.id.group;
        Group group = (Group) ViewBindings.findChildViewById(root, com.telterio.R.id.group);
        if (group != null) {
            missingId = com.telterio.R.id.phone;
            InputBox phone = (InputBox) ViewBindings.findChildViewById(root, com.telterio.R.id.phone);
            if (phone != null) {
                missingId = com.telterio.R.id.register;
                CenterButton register = (CenterButton) ViewBindings.findChildViewById(root, com.telterio.R.id.register);
                if (register != null) {
                    return new FragmentRegisterBinding((ScrollView) root, group, phone, register);
                }
            }
        }
        // Reached only when a lookup returned null; a successful run returns above.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
