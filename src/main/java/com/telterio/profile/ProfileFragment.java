/*
 * Profile screen fragment that inflates its layout, builds the header binding lazily through
 * BindProfileView, and obtains a ProfileViewModel scoped to itself. Once the view exists, it wires
 * click handlers on the edit, password, contact, login and register controls. It then observes the
 * model's state and class-event streams with the view's lifecycle. Binding access depends on the
 * view, so getBinding must not run before onViewCreated or after the view is destroyed.
 */
package com.telterio.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import app.ui.binding.ProfileHeaderBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.telterio.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.profile.ui.HiltProfileFragment;
import profile.ProfileFragmentObserver;
import profile.ProfileLoginClickListener;
import app.profile.ui.ProfileMenuClickListener;
import profile.ProfileRegisterClickListener;

import kotlin.reflect.KProperty;

/** Profile screen with a free-access card and a login/register row. */
public final class ProfileFragment extends HiltProfileFragment {
    /**
     * Holds the property reference used as the key when reading the binding delegate; index 0 is
     * its only entry.
     */
    public static final KProperty[] delegatedProperties;
    public final ViewBindingProperty bindingDelegate;
    public final Lazy viewModelDelegate;

    static {
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(ProfileFragment.class, "binding", "getBinding()Lcom/telterio/databinding/FragmentProfileBinding;", 0)};
    }

    public final ProfileHeaderBinding getBinding() {
        // The delegate builds the binding by passing this fragment to BindProfileView, so a
        // missing view surfaces here as that class's NullPointerException.
        return (ProfileHeaderBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ProfileViewModel getViewModel() {
        // The ViewModel is created on first access from the store and factory wired in the
        // constructor, and the same instance is returned afterwards.
        return (ProfileViewModel) this.viewModelDelegate.getValue();
    }

    public ProfileFragment() {
        // The layout passed to the Fragment constructor is inflated as this fragment's view, and
        // BindProfileView expects its root to be a ConstraintLayout.
        super(R.layout.fragment_profile);
        this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindProfileView(), UtilsKt.emptyVbCallback());
        // The owner is this fragment itself, so both the store and the default factory come from
        // it and the model lives in this fragment's store.
        RequireFragmentOwner ownerProducer = new RequireFragmentOwner(this);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(ownerProducer, this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(ownerProducer), factoryProducer);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // One listener class serves the three menu texts, created with 0 for edit, 1 for password
        // and 2 for contact.
        getBinding().editInfoText.setOnClickListener(new ProfileMenuClickListener(this, 0));
        getBinding().changePasswordText.setOnClickListener(new ProfileMenuClickListener(this, 1));
        getBinding().loginRow.btnLogin.setOnClick(new ProfileLoginClickListener(this));
        getBinding().loginRow.btnRegister.setOnClick(new ProfileRegisterClickListener(this));
        getBinding().contactText.setOnClickListener(new ProfileMenuClickListener(this, 2));
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not stack duplicates. Observer index 0 receives
        // state and 1 receives classEvents.
        getViewModel().state.observe(getViewLifecycleOwner(), new ProfileFragmentObserver(this, 0));
        getViewModel().classEvents.observe(getViewLifecycleOwner(), new ProfileFragmentObserver(this, 1));
    }
}
