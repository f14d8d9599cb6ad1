/*
 * Base class for a Hilt-injected fragment. On attach it wraps its context in a wrapper bound to
 * this fragment, then injects itself once through a component that is created on the first
 * generatedComponent call. Layout inflation and the default view model factory also go through
 * Hilt, so views and view models resolve from the same graph. onAttach must run before injected
 * members are used. The subclass must be HomeFragment, because inject casts this to that type.
 */
package app.home.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telterio.home.HomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltHomeFragmentBase extends Fragment   implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Stays true after the first injection, so a second attach callback does not inject members
   * again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller builds the manager under componentLock, and
    // later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  

  public ContextWrapper componentContext;

  public final void initComponentContext() {
    // Built once and kept across later attaches; onAttach(Activity) checks that a kept wrapper
    // still belongs to the new activity.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate with a context wrapper bound to this fragment so inflated views can be injected.
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public HiltHomeFragmentBase() {

  }

  public HiltHomeFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Fails with a ClassCastException unless the concrete subclass is HomeFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragmentComponent) generatedComponent()).inject((HomeFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no wrapper built yet, this returns null like a plain Fragment. Once the
    // wrapper exists it is returned even if the host context is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate, so Hilt view models and plain ones can
    // both be created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must resolve to this same activity, so a fragment
    // reattached to a different activity fails here.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
    initComponentContext();
    // Both onAttach overloads can run during a single attach; the injected flag limits injection
    // to one.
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
