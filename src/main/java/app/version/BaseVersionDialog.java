/*
 * Hilt base for the version bottom sheet. It builds the fragment's component lazily, wraps the
 * fragment's context and inflater so Hilt can resolve bindings, and injects the VersionDialog
 * subclass once on attach. onAttach sets up the context wrapper first and then injection. The
 * wrapper and the injected flag persist across attaches, and a second attach to a different
 * activity is rejected.
 */
package app.version;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telterio.version.VersionDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class for {@link VersionDialog}.
 */
public abstract class BaseVersionDialog extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper returned by {@link #getContext()}, created lazily.
     */
    public ContextWrapper componentContext;

    /**
     * Guards the lazy creation of the component manager.
     */
    public final Object componentLock = new Object();

    /**
     * Created lazily on the first call to {@code componentManager()}.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock keeps two threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once from the context the fragment first attached with; later calls keep that
        // wrapper.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on every call around the inflater the superclass returns.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superInflater, /* fragment = */ this));
    }

    public boolean injected = false;

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject runs, so a failing inject is not retried. The casts
            // require the component to implement VersionDialogInjector and this object to be a
            // VersionDialog.
            injected = true;
            ((VersionDialogInjector) generatedComponent()).inject((VersionDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // Before any attach there is nothing to wrap, so null is returned; once a wrapper exists
        // it is returned even if the superclass context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would keep a wrapper bound to the old
        // one, so that case fails here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

}
