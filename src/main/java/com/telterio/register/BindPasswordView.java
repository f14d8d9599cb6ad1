/*
 * Builds the password screen binding from a fragment's view. It looks up six required child views
 * in a fixed order and fails on the first one absent. PasswordFragment hands it to its
 * view-binding delegate, which calls it with the fragment once the view exists.
 */
package com.telterio.register;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentPasswordBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;
import com.telterio.shakib.component.Text;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds FragmentPasswordBinding. The root must be a ScrollView, or the cast throws ClassCastException.
 */
public final class BindPasswordView extends Lambda implements Function1 {
    public BindPasswordView() {
        super(1);
    }

    @Override // Function1.invoke
    public Object invoke(Object fragment) {
        // A null fragment fails here, and requireView throws IllegalStateException if the view has
        // not been created yet.
        Intrinsics.checkNotNullParameter((Fragment) fragment, "fragment");
        View root = ((Fragment) fragment).requireView();
        // missingId is set to each ID just before that ID is looked up, so a null result leaves it
        // naming exactly that view. For example, with confirmPassword and group found but password
        // absent, missingId is password when control falls out of the nested checks.
        int missingId = com.telterio.R.id.confirmPassword;
        InputBox confirmPassword = (InputBox) ViewBindings.findChildViewById(root, com.telterio.R.id.confirmPassword);
        if (confirmPassword != null) {
            missingId = com.telterio.R.id.group;
            Group group = (Group) ViewBindings.findChildViewById(root, com.telterio.R.id.group);
            if (group != null) {
                missingId = com.telterio.R.id.password;
                InputBox password = (InputBox) ViewBindings.findChildViewById(root, com.telterio.R.id.password);
                if (password != null) {
                    missingId = com.telterio.R.id.register;
                    CenterButton register = (CenterButton) ViewBindings.findChildViewById(root, com.telterio.R.id.register);
                    if (register != null) {
                        missingId = com.telterio.R.id.subtitle;
                        Text subtitle = (Text) ViewBindings.findChildViewById(root, com.telterio.R.id.subtitle);
                        if (subtitle != null) {
                            missingId = com.telterio.R.id.title;
                            Text title = (Text) ViewBindings.findChildViewById(root, com.telterio.R.id.title);
                            if (title != null) {
                                // Reached only when all six lookups succeed.
                                return new FragmentPasswordBinding((ScrollView) root, confirmPassword, group, password, register, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup skips the remaining ones and ends here, where the tracked ID becomes its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
