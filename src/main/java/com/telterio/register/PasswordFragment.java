/*
 * Password step of registration: inflates its layout, builds its binding through BindPasswordView,
 * and obtains RegisterViewModel from the host activity's store and factory. RegisterFragment asks
 * the same activity store for the same class, so both screens get one instance and values kept in
 * it carry over between steps. After view creation it wires the submit handler and observes the
 * password, confirm-password and login-state streams.
 */
package com.telterio.register;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import app.ui.binding.FragmentPasswordBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.injection.HiltPasswordFragmentBase;
import app.injection.PasswordFragmentObserver;
import app.injection.PasswordSubmitHandler;

import kotlin.reflect.KProperty;

public final class PasswordFragment extends HiltPasswordFragmentBase {
    public static final KProperty[] delegatedProperties;
    public final ViewBindingProperty bindingDelegate;
    public final Lazy viewModelDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PasswordFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentPasswordBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public PasswordFragment() {
        super(com.telterio.R.layout.fragment_password);
        this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindPasswordView(), UtilsKt.emptyVbCallback());
        // Taking both the store and the factory from the activity ties the model's life to the
        // activity, not to this fragment.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new PasswordStoreProvider(this), new PasswordFactoryProvider(this));
    }

    public final FragmentPasswordBinding getBinding() {
        // Valid only between view creation and destruction, since the binding is built from
        // requireView.
        return (FragmentPasswordBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().submitButton.setOnClick(new PasswordSubmitHandler(this));
        // These observers are tied to the view lifecycle and dropped with the view. Indices 0, 1
        // and 2 go to the password, confirm-password and login-state streams in that order.
        getViewModel().passwordEvents.observe(getViewLifecycleOwner(), new PasswordFragmentObserver(this, 0));
        getViewModel().confirmPasswordEvents.observe(getViewLifecycleOwner(), new PasswordFragmentObserver(this, 1));
        getViewModel().loginStates.observe(getViewLifecycleOwner(), new PasswordFragmentObserver(this, 2));
    }
}
