package com.telterio.register;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import b5.Lazy;

import binder.AppBinders;
import app.ui.binding.ResetFormBinding;

import by.kirich1409.viewbindingdelegate.e_2;
import by.kirich1409.viewbindingdelegate.f_2;

import com.telterio.entity.LoginResponse;
import com.telterio.entity.State;

import java.util.Objects;

import livedata.EventSource;

import n5.Intrinsics;
import n5.Reflection;
import n5.p_2;

import app.injection.HiltPasswordFragmentBase;
import app.injection.PasswordFragmentObserver;
import app.injection.PasswordSubmitHandler;

import s5.KProperty;

/**
 * This is the password step of registration. It shares one RegisterViewModel with RegisterFragment
 * because both take it from the activity's store.
 */
public final class PasswordFragment extends HiltPasswordFragmentBase {
    public static final KProperty[] $$delegatedProperties;
    public final f_2 binding$delegate;
    public final Lazy viewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        p_2 bindingProperty = new p_2(PasswordFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentPasswordBinding;", 0);
        Objects.requireNonNull(Reflection.factory);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public PasswordFragment() {
        super(com.telterio.R.layout.fragment_password);
        this.binding$delegate = e_2.a(this, new BindPasswordView(), AppBinders.viewBinder);
        // Store and factory both come through requireActivity, so the first getViewModel call
        // throws IllegalStateException if the fragment is not attached.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new PasswordStoreProvider(this), new PasswordFactoryProvider(this));
    }

    /**
     * The binder calls requireView, so use this only between onViewCreated and view destruction.
     */
    public final ResetFormBinding getBinding() {
        return (ResetFormBinding) this.binding$delegate.a(this, $$delegatedProperties[0]);
    }

    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().submitButton.setOnClick(new PasswordSubmitHandler(this));
        // All three observers are tied to the view lifecycle, so they stop with the view and are
        // not duplicated when it is recreated.
        getViewModel().emailEvents.observe(getViewLifecycleOwner(), new PasswordFragmentObserver(this, 0));
        getViewModel().nameEvents.observe(getViewLifecycleOwner(), new PasswordFragmentObserver(this, 1));
        EventSource<State<LoginResponse>> loginStates = getViewModel().loginStates;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        loginStates.observe(viewLifecycleOwner, new PasswordFragmentObserver(this, 2));
    }
}
