/*
 * Builds the profile header binding from a fragment's inflated view by looking up each required
 * child view by ID, and stops at the first one that is absent. Lookups run top-down. Root-level
 * views come first. Then come the free-access card and the login row, each searched only inside
 * its own container and wrapped in its own nested binding before the outer binding is assembled. A
 * failed lookup throws NullPointerException naming the missing ID's resource, resolved through the
 * resources of the container being searched. ProfileFragment hands it to its view-binding
 * delegate.
 */
package com.telterio.profile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ButtonRowBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ProfileHeaderBinding;

import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.Text;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindProfileView extends Lambda implements Function1 {
    public BindProfileView() {
        // Lambda takes the function's arity; 1 matches the single fragment argument of invoke.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object fragment) {
        // A null fragment fails here before any lookup. requireView then throws
        // IllegalStateException if the fragment has no view yet, so this must only run after the
        // view is created.
        Intrinsics.checkNotNullParameter((Fragment) fragment, "fragment");
        View rootView = ((Fragment) fragment).requireView();
        // missingId holds the ID of the root-level lookup in progress, so whichever lookup fails
        // leaves it naming the view reported by the throw at the end.
        int missingId = com.telterio.R.id.accountGroup;
        Group group = (Group) ViewBindings.findChildViewById(rootView, com.telterio.R.id.accountGroup);
        // Every root-level failure, including a missing login row or password, leaves this block
        // and reaches the single throw after it. Failures inside the two nested containers throw
        // on their own instead.
        missingView:
        {
            if (group != null) {
                missingId = com.telterio.R.id.contact;
                Text contact = (Text) ViewBindings.findChildViewById(rootView, com.telterio.R.id.contact);
                if (contact != null) {
                    missingId = com.telterio.R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, com.telterio.R.id.divider);
                    if (divider != null) {
                        missingId = com.telterio.R.id.edit;
                        Text edit = (Text) ViewBindings.findChildViewById(rootView, com.telterio.R.id.edit);
                        if (edit != null) {
                            missingId = com.telterio.R.id.freeLayout;
                            View freeLayout = ViewBindings.findChildViewById(rootView, com.telterio.R.id.freeLayout);
                            if (freeLayout != null) {
                                // The card keeps its own tracker because description and logo are
                                // resolved inside freeLayout, not the root. Searching only beneath
                                // each container is what lets the card and the login row reuse the
                                // same description and logo IDs without picking up each other's
                                // views.
                                int freeLayoutMissingId = com.telterio.R.id.description;
                                Text freeDescription = (Text) ViewBindings.findChildViewById(freeLayout, com.telterio.R.id.description);
                                if (freeDescription != null) {
                                    AppCompatImageView freeLogo = (AppCompatImageView) ViewBindings.findChildViewById(freeLayout, com.telterio.R.id.logo);
                                    if (freeLogo != null) {
                                        // The cast requires the card's container to be a CardView;
                                        // any other type throws ClassCastException instead of the
                                        // missing-view error.
                                        CardItemBinding cardItemBinding = new CardItemBinding((CardView) freeLayout, freeDescription, freeLogo);
                                        // missingId still reads freeLayout during this lookup; it
                                        // becomes loginLayout only on the failure path below.
                                        View loginLayout = ViewBindings.findChildViewById(rootView, com.telterio.R.id.loginLayout);
                                        if (loginLayout != null) {
                                            int loginLayoutMissingId = com.telterio.R.id.description;
                                            Text loginDescription = (Text) ViewBindings.findChildViewById(loginLayout, com.telterio.R.id.description);
                                            if (loginDescription != null) {
                                                loginLayoutMissingId = com.telterio.R.id.login;
                                                CenterButton login = (CenterButton) ViewBindings.findChildViewById(loginLayout, com.telterio.R.id.login);
                                                if (login != null) {
                                                    // The logo is looked up before the tracker is
                                                    // advanced, so a missing logo is recorded in the
                                                    // else branch instead. For example, with description
                                                    // and login present but no logo, the tracker becomes
                                                    // logo and the message names that resource from the
                                                    // login row.
                                                    AppCompatImageView loginLogo = (AppCompatImageView) ViewBindings.findChildViewById(loginLayout, com.telterio.R.id.logo);
                                                    if (loginLogo != null) {
                                                        loginLayoutMissingId = com.telterio.R.id.register;
                                                        CenterButton register = (CenterButton) ViewBindings.findChildViewById(loginLayout, com.telterio.R.id.register);
                                                        if (register != null) {
                                                            // The login row's container must be a LinearLayout
                                                            // for this cast to succeed.
                                                            ButtonRowBinding buttonRowBinding = new ButtonRowBinding((LinearLayout) loginLayout, loginDescription, login, loginLogo, register);
                                                            missingId = com.telterio.R.id.password;
                                                            Text password = (Text) ViewBindings.findChildViewById(rootView, com.telterio.R.id.password);
                                                            if (password != null) {
                                                                // Reached only when every root-level view and both
                                                                // nested bindings exist; the root must be a
                                                                // ConstraintLayout.
                                                                return new ProfileHeaderBinding((ConstraintLayout) rootView, group, contact, divider, edit, cardItemBinding, buttonRowBinding, password);
                                                            }
                                                            // A missing password leaves missingId at password
                                                            // and jumps to the shared throw.
                                                            break missingView;
                                                        }
                                                    } else {
                                                        loginLayoutMissingId = com.telterio.R.id.logo;
                                                    }
                                                }
                                            }
                                            // The name is resolved through the login row's
                                            // resources because the tracked ID was looked up
                                            // inside that row.
                                            String resourceName = loginLayout.getResources().getResourceName(loginLayoutMissingId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                        missingId = com.telterio.R.id.loginLayout;
                                        break missingView;
                                    }
                                    // Reached when the description was found but the logo was not,
                                    // so the card's tracker is corrected to logo before reporting.
                                    freeLayoutMissingId = com.telterio.R.id.logo;
                                }
                                String resourceName = freeLayout.getResources().getResourceName(freeLayoutMissingId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        // For example, a missing contact view yields a message ending in the contact ID's name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
