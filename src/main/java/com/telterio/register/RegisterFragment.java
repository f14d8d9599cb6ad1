/*
 * Phone-entry step of registration: builds its binding through BindRegisterView and reads the
 * activity-scoped RegisterViewModel shared with the password step. On view creation it hooks up
 * the register button and pre-fills the phone input from the shared request. It also observes
 * phone events and attempt states. showLoading switches the screen between idle and busy.
 */
package com.telterio.register;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import app.ui.binding.FragmentRegisterBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.injection.HiltRegisterFragmentBase;
import app.injection.RegisterFragmentObserver;
import app.injection.RegisterSubmitHandler;

import kotlin.reflect.KProperty;

public final class RegisterFragment extends HiltRegisterFragmentBase {
    public static final KProperty[] delegatedProperties;
    public final ViewBindingProperty bindingDelegate;
    public final Lazy viewModelDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RegisterFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentRegisterBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public RegisterFragment() {
        super(com.telterio.R.layout.fragment_register);
        this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindRegisterView(), UtilsKt.emptyVbCallback());
        // Store and factory both come from the activity, so this is the same RegisterViewModel
        // instance PasswordFragment receives.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new RegisterStoreProvider(this), new RegisterFactoryProvider(this));
    }

    public final FragmentRegisterBinding getBinding() {
        return (FragmentRegisterBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Passing true puts the register button into its loading state and disables the phone input
     * group, and false restores both, so the two always move together.
     */
    public final void showLoading(boolean loading) {
        getBinding().btnRegister.setLoading(loading);
        getBinding().phoneInputGroup.setEnabled(!loading);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().btnRegister.setOnClick(new RegisterSubmitHandler(this));
        // The request lives in the activity-scoped model, so a phone already stored there
        // reappears when this view is recreated.
        getBinding().phoneField.getInput().setText(getViewModel().request.getPhone());
        // Both observers use the view lifecycle owner and stop with the view; index 0 handles
        // phone events and 1 handles attempt states.
        getViewModel().phoneEvents.observe(getViewLifecycleOwner(), new RegisterFragmentObserver(this, 0));
        getViewModel().attemptStates.observe(getViewLifecycleOwner(), new RegisterFragmentObserver(this, 1));
    }
}
