package com.telterio.register;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import b5.Lazy;

import binder.AppBinders;
import app.ui.binding.PinFormBinding;

import by.kirich1409.viewbindingdelegate.e_2;
import by.kirich1409.viewbindingdelegate.f_2;

import java.util.Objects;

import n5.Intrinsics;
import n5.Reflection;
import n5.p_2;

import app.injection.HiltRegisterFragmentBase;
import app.injection.RegisterFragmentObserver;
import app.injection.RegisterSubmitHandler;

import s5.KProperty;

/**
 * This is the phone step of registration. It shares one RegisterViewModel with PasswordFragment
 * through the activity's store.
 */
public final class RegisterFragment extends HiltRegisterFragmentBase {
    public static final KProperty[] $$delegatedProperties;
    public final f_2 binding$delegate;
    public final Lazy viewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        p_2 bindingProperty = new p_2(RegisterFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentRegisterBinding;", 0);
        Objects.requireNonNull(Reflection.factory);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public RegisterFragment() {
        super(com.telterio.R.layout.fragment_register);
        this.binding$delegate = e_2.a(this, new BindRegisterView(), AppBinders.viewBinder);
        // The ViewModel is activity-scoped, so the first getViewModel call before attachment
        // throws IllegalStateException.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new RegisterStoreProvider(this), new RegisterFactoryProvider(this));
    }

    public final PinFormBinding getBinding() {
        return (PinFormBinding) this.binding$delegate.a(this, $$delegatedProperties[0]);
    }

    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * While loading, the button shows progress and the field group is disabled. Call again with
     * false to restore both.
     */
    public final void showLoading(boolean loading) {
        getBinding().confirmButton.setLoading(loading);
        getBinding().fieldGroup.setEnabled(!loading);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().confirmButton.setOnClick(new RegisterSubmitHandler(this));
        // The field is prefilled from the shared request, so returning from the password step
        // keeps the phone already entered. Before a phone is stored, this reads the default
        // request.
        getBinding().pinBox.getInput().setText(getViewModel().request.getPhone());
        getViewModel().phoneEvents.observe(getViewLifecycleOwner(), new RegisterFragmentObserver(this, 0));
        getViewModel().attemptStates.observe(getViewLifecycleOwner(), new RegisterFragmentObserver(this, 1));
    }
}
