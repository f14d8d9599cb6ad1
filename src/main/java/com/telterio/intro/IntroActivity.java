/*
 * Shows the intro screen with login, register and enter actions, and forwards straight to the main
 * screen when stored preferences say the user is signed in or chose to continue without an
 * account. The view binding and the IntroViewModel are both created lazily through delegates set
 * up in the constructor, and getBinding and getViewModel resolve them on use. onCreate wires the
 * three click handlers and subscribes a ScreenStateObserver to the view model's navigation data
 * before it checks the preferences, so a navigation value set by that check reaches an observer
 * that is already attached.
 */
package com.telterio.intro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import app.navigation.ClickListener;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.Pair;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.downloadui.ScreenStateObserver;

import com.google.android.material.imageview.ShapeableImageView;
import com.telterio.R;
import com.telterio.base.MainActivity;
import com.telterio.shakib.component.CenterButton;
import com.telterio.shakib.component.Text;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import e4.HiltIntroActivityBase;
import e4.LoginClickListener;
import e4.RegisterClickListener;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.ui.binding.ActivityIntroBinding;

public final class IntroActivity extends HiltIntroActivityBase {
    public static final KProperty[] delegatedProperties;

    /**
     * Produces the ActivityIntroBinding through the lambda in the constructor when getBinding
     * reads it.
     */
    public final ViewBindingProperty bindingDelegate;

    /**
     * Holds the IntroViewModel scoped to this activity's ViewModelStore; ViewModelLazy creates it
     * on the first getValue and returns the same instance afterwards.
     */
    public final Lazy viewModelDelegate;

    static {
        // Property reference for the binding delegate; getBinding passes delegatedProperties[0]
        // to the delegate, so this array keeps exactly this one entry.
        PropertyReference1Impl property = new PropertyReference1Impl(IntroActivity.class, "binding", "getBinding()Lcom/telterio/databinding/ActivityIntroBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public IntroActivity() {
        super(R.layout.activity_intro);
        // Binds the views of activity_intro, failing on the first missing one
        this.bindingDelegate = ActivityViewBindings.viewBindingActivityWithCallbacks(this, UtilsKt.emptyVbCallback(), activity -> {
            // Lookups start from the activity's root view, which becomes the binding root cast to
            // ConstraintLayout once every child is found.
            View view = UtilsKt.findRootView((ComponentActivity) activity);
            // missingId always holds the id being looked up, so the exception names the first view that is
            // missing.
            int missingId = R.id.description;
            Text description = (Text) ViewBindings.findChildViewById(view, R.id.description);
            if (description != null) {
                missingId = R.id.enter;
                Text enter = (Text) ViewBindings.findChildViewById(view, R.id.enter);
                if (enter != null) {
                    missingId = R.id.image;
                    ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        missingId = R.id.login;
                        CenterButton login = (CenterButton) ViewBindings.findChildViewById(view, R.id.login);
                        if (login != null) {
                            missingId = R.id.logo;
                            ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                            if (logo != null) {
                                missingId = R.id.register;
                                CenterButton register = (CenterButton) ViewBindings.findChildViewById(view, R.id.register);
                                if (register != null) {
                                    return new ActivityIntroBinding((ConstraintLayout) view, description, enter, image, login, logo, register);
                                }
                            }
                        }
                    }
                }
            }
            // Example: if image is absent, missingId was set to image just before its lookup, so
            // the message names image rather than description or enter.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        });
        // Method references are passed instead of values, so the store and factory are fetched
        // only when the view model is first requested.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IntroViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory);
    }

    public final ActivityIntroBinding getBinding() {
        return (ActivityIntroBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final IntroViewModel getViewModel() {
        return (IntroViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // login and register use the component's own setOnClick, while enter takes a plain View
        // click listener.
        getBinding().login.setOnClick(new LoginClickListener(this));
        getBinding().register.setOnClick(new RegisterClickListener(this));
        getBinding().enter.setOnClickListener(new ClickListener(this));

        getViewModel().navigation.observe(this, new ScreenStateObserver(this));

        // Skip the intro when signed in or already continuing without an account
        IntroViewModel viewModel = getViewModel();
        // without_account reads as false when it was never written, so a fresh install stays on
        // the intro unless the user is logged in.
        if (viewModel.preferences.isLoggedIn() || viewModel.preferences.sharedPreferences.getBoolean("without_account", false)) {
            // The pair carries the target activity class and a flag, and reaches
            // ScreenStateObserver through the observer registered above.
            viewModel.navigation.setValue(new Pair<>(MainActivity.class, Boolean.TRUE));
        }
    }
}
