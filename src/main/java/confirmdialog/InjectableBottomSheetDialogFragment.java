/*
 * Base bottom sheet fragment that connects Hilt injection to the phone confirmation dialog. On
 * attach it wraps the host context for the fragment component and then injects once, through a
 * component manager that is created lazily. The context, the layout inflater and the default view
 * model factory all go through Hilt as well.
 */
package confirmdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telterio.confirm.ConfirmPhoneDialog;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper has to exist before injection. Injection runs only once, even if both
        // onAttach overloads are called.
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because this class's own getContext calls back into this
            // method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity from the one its
        // existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so a repeated onAttach never injects twice.
        if (!injected) {
            injected = true;
            ConfirmPhoneDialogInjector injector = (ConfirmPhoneDialogInjector) generatedComponent();
            injector.inject((ConfirmPhoneDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context and no wrapper yet, so null is returned instead
        // of building a wrapper around a null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that Hilt can supply view models with their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
