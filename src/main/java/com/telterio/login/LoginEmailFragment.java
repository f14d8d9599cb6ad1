/*
 * Shows an email-and-password login form and hands its clicks and view-model updates to helper
 * handlers. The constructor sets up two lazy delegates. One is a binding property that builds
 * LoginFormBinding from the inflated view through BindingFactory. The other is a LoginViewModel
 * taken from the host activity's ViewModelStore with its default factory, so any fragment in that
 * activity asking for the same class gets the same instance. onViewCreated then wires the login
 * button and the phone link and registers three observers on that shared view model. getBinding
 * works only while the view exists, because the factory calls requireView.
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

import app.login.support.BaseHiltEmailFragment;
import app.login.support.EmailLoginClickHandler;
import app.login.support.LoginEmailObserver;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.telterio.R;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.InputBox;
import com.telterio.shakib.component.Text;

import app.ui.binding.LoginFormBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LoginEmailFragment extends BaseHiltEmailFragment {
    /**
     * Property reference handed to the binding delegate on each getBinding call; index 0 is its
     * only entry.
     */
    public static final KProperty<?>[] delegatedProperties;
    private final ViewBindingProperty binding;
    public final Lazy viewModel;

    static {
        delegatedProperties = new KProperty<?>[]{new PropertyReference1Impl(LoginEmailFragment.class, "binding",
                "getBinding()Lcom/telterio/databinding/FragmentLoginEmailBinding;", 0)};
    }

    /**
     * Runs after the layout passed to the constructor is inflated. The first getBinding here
     * builds the binding, so a missing child view throws at this point.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().loginButton.setOnClick(new EmailLoginClickHandler(this));
        getBinding().withPhone.setOnClickListener(new ClickListener(this));
        // Observers are tied to the view lifecycle owner, which is new each time the view is
        // recreated. The int picks the case: 0 for emailError, 1 for passwordError, 2 for
        // loginResult.
        getViewModel().emailError.observe(getViewLifecycleOwner(), new LoginEmailObserver(this, 0));
        getViewModel().passwordError.observe(getViewLifecycleOwner(), new LoginEmailObserver(this, 1));
        getViewModel().loginResult.observe(getViewLifecycleOwner(), new LoginEmailObserver(this, 2));
    }

    /**
     * Asks the binding property for its value, passing this fragment and the stored property
     * reference. BindingFactory throws if the view is absent.
     */
    public final LoginFormBinding getBinding() {
        return(LoginFormBinding)binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * The first call resolves the lazy through the activity's store and factory. Later calls
     * return the same instance.
     */
    public final LoginViewModel getViewModel() {
        return(LoginViewModel)viewModel.getValue();
    }

    /**
     * Looks up each required child in a fixed order: email, group, login, password, withPhone.
     * Before each lookup it writes the id being checked into missingId, so the first null is the
     * id reported. For example, if email and group resolve but login is null, missingId holds
     * R.id.login and the exception names that resource.
     */
    public static final class BindingFactory extends Lambda<LoginFormBinding> implements Function1<Fragment, LoginFormBinding> {
        public final LoginFormBinding invoke(Fragment fragment) {
            View root = fragment.requireView();
            int missingId = R.id.email;
            InputBox email = (InputBox)ViewBindings.findChildViewById(root, R.id.email);
            if (email != null) {
                missingId = R.id.group;
                Group group = (Group)ViewBindings.findChildViewById(root, R.id.group);
                if (group != null) {
                    missingId = R.id.login;
                    CenterButton login = (CenterButton)ViewBindings.findChildViewById(root, R.id.login);
                    if (login != null) {
                        missingId = R.id.password;
                        InputBox password = (InputBox)ViewBindings.findChildViewById(root, R.id.password);
                        if (password != null) {
                            missingId = R.id.withPhone;
                            Text withPhone = (Text)ViewBindings.findChildViewById(root, R.id.withPhone);
                            if (withPhone != null) {
                                // The root is cast to ScrollView, so the layout's root view has to
                                // be one.
                                return new LoginFormBinding((ScrollView)root, email, group, login, password, withPhone);
                            }
                        }
                    }
                }
            }

            // Only reached when a lookup returned null; missingId still holds the id that failed.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Arity 1 matches the single Fragment parameter of Function1.
         */
        public BindingFactory() {
            super(1);
        }
    }

    /**
     * Supplies the activity's store instead of the fragment's, which scopes the view model to the
     * activity. requireActivity throws if the fragment is detached when the lazy is first read.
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
     * Pairs with ViewModelStoreGetter by using the activity's default factory, so the same factory
     * creates the shared instance.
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
     * Both delegates are created here but resolve lazily, so neither the view nor the activity is
     * touched during construction. The view-destroyed callback is the library's empty one.
     */
    public LoginEmailFragment() {
        super(R.layout.fragment_login_email);
        Function1 onViewDestroyed = UtilsKt.emptyVbCallback();
        binding = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new BindingFactory(), onViewDestroyed);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
    }
}
