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
    public Object invoke(Object obj) {
        Fragment it = (Fragment)obj;
        Intrinsics.checkNotNullParameter(it, "fragment");
        // Only valid between view creation and destruction, because requireView throws outside
        // that window.
        View view = it.requireView();
        // x always holds the id last looked up, so the exception names the first missing view in
        // the order email, name, next, title.
        int x = (int)R.id.email;
        View email = ViewBindings.findChildViewById(view, x);
        if(email != null) {
            x = (int)R.id.name;
            View name = ViewBindings.findChildViewById(view, x);
            if(name != null) {
                x = (int)R.id.next;
                View next = ViewBindings.findChildViewById(view, x);
                if(next != null) {
                    x = (int)R.id.title;
                    View title = ViewBindings.findChildViewById(view, x);
                    if(title != null) {
                        // The layout root must be a ScrollView. A different widget type for any id
                        // fails here with a ClassCastException.
                        return new FragmentUserInfoBinding(((ScrollView)view), ((InputBox)email), ((InputBox)name), ((CenterButton)next), ((Text)title));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(x));
    }

    public UserInfoBindingFactory() {
        super(1);
    }
}
