/*
 * Shows a phone-number login form that mirrors the email fragment. It has lazy view binding, a
 * LoginViewModel scoped to the host activity, click handlers on the login button and the email
 * link, and observers on the view model's phone fields. Because the view model comes from the
 * activity store, this fragment shares one LoginViewModel with any other fragment in the same
 * activity that requests that class. showLoading lets other code switch the form into and out of a
 * loading state through the same binding.
 */
package com.telterio.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.navigation.ClickListener;
import androidx.viewbinding.ViewBindings;

import app.login.support.BaseHiltPhoneFragment;
import app.login.support.LoginPhoneObserver;
import app.login.support.PhoneLoginClickHandler;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.telterio.R;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;
import com.telterio.shakib.component.Text;

import app.ui.binding.FragmentLoginPhoneBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LoginPhoneFragment extends BaseHiltPhoneFragment {
    /**
     * Property reference passed to the binding delegate; getBinding reads entry 0.
     */
    public static final KProperty<?>[] delegatedProperties;
    public final ViewBindingProperty binding;
    public final Lazy viewModel;

    static {
        delegatedProperties = new KProperty<?>[]{new PropertyReference1Impl(LoginPhoneFragment.class, "binding",
                "getBinding()Lcom/telterio/databinding/FragmentLoginPhoneBinding;", 0)};
    }

    /**
     * The binding is first built here, so a missing required view throws during this call.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The login button takes its handler through setOnClick, while the withEmail text uses a
        // standard click listener.
        getBinding().login.setOnClick(new PhoneLoginClickHandler(this));
        getBinding().withEmail.setOnClickListener(new ClickListener(this));
        // Bound to the view lifecycle owner. Case 0 handles phoneError and case 1 handles
        // attemptResult.
        getViewModel().phoneError.observe(getViewLifecycleOwner(), new LoginPhoneObserver(this, 0));
        getViewModel().attemptResult.observe(getViewLifecycleOwner(), new LoginPhoneObserver(this, 1));
    }

    /**
     * Valid only while the fragment has a view, since BindingFactory calls requireView.
     */
    public final FragmentLoginPhoneBinding getBinding() {
        return(FragmentLoginPhoneBinding)binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * The first call creates or fetches the activity-scoped instance; later calls reuse it.
     */
    public final LoginViewModel getViewModel() {
        return(LoginViewModel)viewModel.getValue();
    }

    /**
     * Sets the button's loading state and disables formGroup while loading; calling with false
     * undoes both.
     */
    public final void showLoading(boolean loading) {
        getBinding().login.setLoading(loading);
        getBinding().formGroup.setEnabled(!loading);
    }

    /**
     * Returns the activity's store, so this view model outlives the fragment's own lifecycle.
     * requireActivity throws if the fragment is detached on first access.
     */
    public static final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Fragment fragment;

        public final ViewModelStore invoke() {
            return fragment.requireActivity().getViewModelStore();
        }

        public ViewModelStoreGetter(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Uses the activity's default factory to match the activity store from ViewModelStoreGetter.
     */
    public static final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;

        public final ViewModelProvider.Factory invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public ViewModelFactoryGetter(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Checks group, login, phone and withEmail in that order. missingId is updated before each
     * lookup so the exception names the first view that was not found. For example, a layout
     * without phone fails with R.id.phone after group and login succeed.
     */
    public static final class BindingFactory extends Lambda<FragmentLoginPhoneBinding> implements Function1<Fragment, FragmentLoginPhoneBinding> {
        public final FragmentLoginPhoneBinding invoke(Fragment fragment) {
            View root = fragment.requireView();
            int missingId = R.id.group;
            Group group = (Group)ViewBindings.findChildViewById(root, R.id.group);
            if (group != null) {
                missingId = R.id.login;
                CenterButton login = (CenterButton)ViewBindings.findChildViewById(root, R.id.login);
                if (login != null) {
                    missingId = R.id.phone;
                    InputBox phone = (InputBox)ViewBindings.findChildViewById(root, R.id.phone);
                    if (phone != null) {
                        missingId = R.id.withEmail;
                        Text withEmail = (Text)ViewBindings.findChildViewById(root, R.id.withEmail);
                        if (withEmail != null) {
                            // The root must be a ScrollView for this cast to succeed.
                            return new FragmentLoginPhoneBinding((ScrollView)root, group, login, phone, withEmail);
                        }
                    }
                }
            }

            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public BindingFactory() {
            super(1);
        }
    }

    /**
     * The layout id given to super is what onViewCreated's view is inflated from. The binding and
     * view model delegates only resolve on first use.
     */
    public LoginPhoneFragment() {
        super(R.layout.fragment_login_phone);
        Function1 onViewDestroyed = UtilsKt.emptyVbCallback();
        binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), onViewDestroyed);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
    }
}
