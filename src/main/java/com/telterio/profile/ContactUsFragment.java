package com.telterio.profile;

import androidx.fragment.app.Fragment;

import app.profile.ui.HiltContactUsFragment;
import app.ui.binding.ScrollFieldBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.telterio.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Contact us screen: the app's phone and e-mail, as the layout holds them.
 */
public final class ContactUsFragment extends HiltContactUsFragment {
    public static final KProperty[] $$delegatedProperties = {
            new PropertyReference1Impl(ContactUsFragment.class, "binding", "getBinding()Lapp/ui/binding/ScrollFieldBinding;", 0)
    };
    public final ViewBindingProperty binding$delegate;

    public ContactUsFragment() {
        super(R.layout.fragment_contact_us);
        this.binding$delegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this,
                (Fragment fragment) -> ScrollFieldBinding.bind(fragment.requireView()), UtilsKt.emptyVbCallback());
    }

    public final ScrollFieldBinding getBinding() {
        return (ScrollFieldBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }
}
