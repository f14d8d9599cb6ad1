/*
 * Hilt base class for HomeListFragment. It creates the fragment component lazily and wraps the
 * attach context in a fragment-bound wrapper. It injects the fragment once on attach and routes
 * both inflation and view model creation through Hilt. Only the layout-id constructor exists, so
 * subclasses must pass a layout resource.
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltHomeListFragmentBase extends Fragment   implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in generatedComponent cannot see a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Keeps inject from running twice when both attach callbacks fire.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking on every call; the second, inside the lock, stops two threads
    // from each creating a manager.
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
    // Later calls keep the first wrapper, which is what the activity check in onAttach(Activity)
    // compares against.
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

  public HiltHomeListFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Injection needs an attached context, so it is called only from the onAttach overloads, after
   * initComponentContext.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeListFragmentComponent) generatedComponent()).inject((HomeListFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment is unattached and no wrapper has been built; otherwise
    // it returns the wrapper, building it first if needed.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is given as the delegate to the Hilt-aware factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws when a wrapper from an earlier attach points at a different activity than the one now
    // attaching.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
    initComponentContext();
    // The injected flag turns this into a no-op if the other onAttach overload already injected.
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
