/*
 * Builds the binding and the UserViewModel lazily in the constructor, then in onViewCreated wires
 * Submit to ChangePasswordClickAction and observes updates with a ScreenStateObserver on the
 * view's lifecycle.
 */
package com.telterio.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.downloadui.ScreenStateObserver;
import app.profile.ui.ChangePasswordClickAction;
import app.profile.ui.HiltChangePasswordFragment;
import app.ui.binding.InputFormBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.telterio.R;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Change password screen: current, new and repeated password; Submit sends them.
 */
public final class ChangePasswordFragment extends HiltChangePasswordFragment {
    /**
     * Index 0 is the binding property that getBinding passes to the delegate; it is the only
     * entry.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(ChangePasswordFragment.class, "binding", "getBinding()Lapp/ui/binding/InputFormBinding;", 0)
    };
    public final ViewBindingProperty bindingDelegate;
    public final Lazy viewModel;

    public ChangePasswordFragment() {
        super(R.layout.fragment_change_password);
        this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this,
                (Fragment fragment) -> InputFormBinding.bind(fragment.requireView()), UtilsKt.emptyVbCallback());
        // The view model lives in this fragment's own store.
        RequireFragmentOwner ownerProducer = new RequireFragmentOwner(this);
        // One ownerProducer feeds both the store provider and the factory provider, so both use
        // the same producer.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class),
                new ViewModelStoreProvider(ownerProducer), new ViewModelFactoryProvider(ownerProducer, this));
    }

    public final InputFormBinding getBinding() {
        // The first read binds through requireView(), so reading before the view exists throws
        // IllegalStateException.
        return (InputFormBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final UserViewModel getViewModel() {
        return (UserViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().submitButton.setOnClick(new ChangePasswordClickAction(this));
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, so
        // the observer is never left bound to a dead view.
        getViewModel().updates.observe(getViewLifecycleOwner(), new ScreenStateObserver(this));
    }
}
