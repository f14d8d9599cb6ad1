/*
 * Base fragment that lets Hilt inject ProfileFragment, calling injectProfileFragment on the
 * component cast to ProfileInjector. On attach it builds a ContextWrapper from the host context,
 * then injects once. The component comes from a FragmentComponentManager created lazily under
 * componentLock. getContext, the inflater and the view-model factory are all routed through Hilt.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telterio.profile.ProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import profile.ProfileInjector;

public abstract class HiltProfileFragment extends Fragment implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  public boolean injected;

  public final Object componentLock;

  public HiltProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.componentLock = new Object();
    this.injected = false;
  }

  public HiltProfileFragment() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public Context getContext() {

    // Null only when the host context and the wrapper are both missing. A wrapper created earlier
    // keeps being returned after the host context is gone.
    if (super.getContext() == null && contextWrapper == null) {

      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so the second onAttach overload or any later call leaves
      // injection alone.
      injected = true;
      ((ProfileInjector) generatedComponent()).injectProfileFragment((ProfileFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Copied before initContextWrapper, so only a wrapper from a previous attach is compared with
    // this activity.
    ContextWrapper contextWrapper = this.contextWrapper;

    // Fails if a wrapper already exists and its activity differs from this activity, blocking a
    // reattach elsewhere.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater is wrapped anew, so inflated views resolve this fragment's component through
    // their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists, and the second check inside stops two threads from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the default factory so this fragment's view models can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
