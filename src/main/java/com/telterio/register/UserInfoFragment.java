/*
 * Shows the user-info step of registration. When the view is created, it wires the next button to
 * a submit handler, fills the name and email inputs from the RegisterViewModel's request, and
 * observes that model's name and email event streams. The binding comes from a view-binding
 * delegate built on UserInfoBindingFactory. The view model is resolved lazily through producers
 * that read the hosting activity's store and factory, so its state lives as long as the activity,
 * not this fragment.
 */
package com.telterio.register;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.telterio.R;

import databinding.FragmentUserInfoBinding;

import app.injection.HiltUserInfoFragmentBase;
import app.injection.UserInfoFragmentObserver;
import app.injection.UserInfoSubmitHandler;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UserInfoFragment extends HiltUserInfoFragmentBase {

    /**
     * The delegate runs UserInfoBindingFactory against this fragment's view when getBinding is
     * called; emptyVbCallback adds no extra behaviour.
     */
    private final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new UserInfoBindingFactory(), UtilsKt.emptyVbCallback());

    /**
     * Both producers call requireActivity(), so the first getViewModel() call must come after the
     * fragment is attached, and any fragment resolving RegisterViewModel from the same activity
     * store gets this same instance.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));

    /**
     * Property metadata passed to the binding delegate's getValue; index 0 is the only entry.
     */
    public static final KProperty[] bindingProperties = new KProperty[]{
        new PropertyReference1Impl(UserInfoFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentUserInfoBinding;", 0)
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().next.setOnClick(new UserInfoSubmitHandler(this));
        // Inputs are refilled from the model's request every time the view is created, restoring
        // whatever the request holds at that moment.
        getBinding().nameField.getInput().setText(getViewModel().request.getName());
        getBinding().emailField.getInput().setText(getViewModel().request.getEmail());
        // The integer argument tells the shared observer class which stream it serves: 0 for name
        // events, 1 for email events; the view lifecycle owner stops delivery once the view is
        // destroyed.
        getViewModel().nameEvents.observe(getViewLifecycleOwner(), new UserInfoFragmentObserver(this, 0));
        getViewModel().emailEvents.observe(getViewLifecycleOwner(), new UserInfoFragmentObserver(this, 1));
    }

    public final FragmentUserInfoBinding getBinding() {
        return (FragmentUserInfoBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) viewModel.getValue();
    }

    public UserInfoFragment() {
        // Passing the layout id lets Fragment inflate fragment_user_info itself, which is the view
        // the binding factory later searches.
        super(R.layout.fragment_user_info);
    }
}
