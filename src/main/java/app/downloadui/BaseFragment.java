/*
 * Hilt wiring for the download screen, driven by attach. Each onAttach overload builds
 * componentContext over the host context and then injects through DownloadFragmentInjector, which
 * creates the component manager on first use. Afterwards getContext and every inflater give
 * contexts bound to this fragment, and view models come from Hilt's fragment factory.
 */
package app.downloadui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telterio.download.DownloadFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for DownloadFragment: it supplies the fragment component and a fragment-bound context,
 * injects once on attach, and gives the Hilt view-model factory (DownloadViewModel is in its map).
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked read in generatedComponent sees either null or a complete manager;
     * assigned only under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    /**
     * The layout id goes to Fragment, which inflates it in onCreateView through the inflater this
     * class rewraps.
     */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // second check keeps racing callers to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The first wrapper is kept for the fragment's lifetime.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Both onAttach overloads call this; the flag, set first, keeps injection to one attempt.
     */
    public void inject() {
        // The cast assumes DownloadFragment is the only subclass; any other subclass throws
        // ClassCastException on its first attach, with injected already true.
        if (!injected) {
            injected = true;
            ((DownloadFragmentInjector) generatedComponent()).injectDownloadFragment((DownloadFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null before attach, rather than a wrapper around a null base context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        // Once attached, super.getContext() is non-null and the wrapper is built on demand. A
        // detached fragment keeps getting the stored wrapper back.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is placed in front of the default factory, which handles view models
        // outside Hilt's map.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // If both overloads run for the same attach, the second finds the wrapper built and
        // injected set, so nothing is done twice.
        initComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
