/*
 * Base class for bottom-sheet dialogs that wires in Hilt. It creates its FragmentComponentManager
 * lazily, wraps the fragment's context so getContext and layout inflation use the component-aware
 * wrapper, and injects the dialog once it is attached. On attach the wrapper is built first and
 * inject runs second, because inject resolves the generated component through this fragment. The
 * wrapper, the manager and the injected flag are shared by every method here.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telterio.details.ContentDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * The field is volatile so the double-checked locking in generatedComponent publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps inject to a single run even if both onAttach overloads fire for one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
        // locked check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built on the first call only; later calls reuse it even if the base
        // context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater =
                super.onGetLayoutInflater(savedInstanceState);

        // Rebuilds the inflater over the wrapped context so inflated views see the Hilt-aware
        // context rather than the plain one.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        // The cast of this to ContentDialog throws ClassCastException for any subclass that is not
        // a ContentDialog.
        if (!injected) {
            injected = true;
            ((ContentDialogInjector) generatedComponent()).inject((ContentDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no base context and no wrapper yet, this returns null instead of
        // creating a wrapper around a null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is accepted only if the existing wrapper resolves to the same activity;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Same setup as the Activity overload, but without the check that the activity matches.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
