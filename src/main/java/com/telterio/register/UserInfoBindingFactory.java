/*
 * Builds the user-info screen's view binding from a fragment's root view. invoke looks up four
 * child views in a fixed order and either wraps them, with the root, in a FragmentUserInfoBinding
 * or throws naming the view it could not find. UserInfoFragment passes an instance of it to its
 * view-binding delegate.
 */
package com.telterio.register;

import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.telterio.R;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;
import com.telterio.shakib.component.Text;

import databinding.FragmentUserInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoBindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object value) {
        Fragment fragment = (Fragment)value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so this factory
        // only works while the fragment's view exists.
        View view = fragment.requireView();
        // missingId always holds the id last looked up, so the exception names the first missing view in
        // the order email, name, next, title.
        int missingId = R.id.email;
        View email = ViewBindings.findChildViewById(view, missingId);
        if(email != null) {
            missingId = R.id.name;
            View name = ViewBindings.findChildViewById(view, missingId);
            if(name != null) {
                missingId = R.id.next;
                View next = ViewBindings.findChildViewById(view, missingId);
                if(next != null) {
                    missingId = R.id.title;
                    View title = ViewBindings.findChildViewById(view, missingId);
                    if(title != null) {
                        // The root is cast to ScrollView and each child to its component type, so
                        // a layout with the right ids but other view types fails here with
                        // ClassCastException, not with the missing-view error below.
                        return new FragmentUserInfoBinding(((ScrollView)view), ((InputBox)email), ((InputBox)name), ((CenterButton)next), ((Text)title));
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    /**
     * Arity 1 matches the single fragment argument that invoke takes.
     */
    public UserInfoBindingFactory() {
        super(1);
    }
}
