/*
 * Gives the phone login fragment Hilt injection. It creates a fragment component manager on first
 * use, wraps the fragment's context and layout inflater so views and view models resolve through
 * that component, and injects the fragment on attach. The context wrapper is built once and then
 * reused, and the injected flag keeps injection to a single run even when both onAttach overloads
 * fire.
 */
package app.login.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telterio.login.LoginPhoneFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltPhoneFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * A private lock object used only for creating the manager, so no outside code can hold it.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseHiltPhoneFragment() {}

    public BaseHiltPhoneFragment(int contentLayoutId) { super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second onAttach skips this step. The cast requires the
            // runtime object to be a LoginPhoneFragment.
            injected = true;
            ((LoginPhoneFragmentInjector) generatedComponent()).injectLoginPhoneFragment((LoginPhoneFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment has no base context and no wrapper has been built
        // yet. After that, the same wrapper keeps being returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped too, so views inflated by this fragment see the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Makes Hilt view models available through the default factory, with the standard factory
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper @MainThread @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if an existing wrapper belongs to a different activity, which happens when one
        // fragment instance is attached to a second activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        );
        initializeContext();
        inject();
    }

    @CallSuper @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }
}
