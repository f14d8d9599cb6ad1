/*
 * Hilt base class for ListFragment. generatedComponent lazily builds one component manager, and
 * the attach callbacks create a context wrapper bound to this fragment. They then inject the
 * fragment's members once. Inflaters and the default view model factory are wrapped so that
 * objects created through them can be resolved by Hilt. inject casts this to ListFragment, so only
 * that subclass may extend it.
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

import com.telterio.home.ListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltListFragmentBase extends Fragment   implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so that the lock-free null check in generatedComponent reads a fully initialised
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Once set, later attaches skip injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Lazy creation under componentLock: concurrent first calls still produce a single manager.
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
    // Built from the host context the first time it is needed and reused afterwards.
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

  public HiltListFragmentBase() {

  }

  public HiltListFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Fails with a ClassCastException if the concrete subclass is not ListFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ListFragmentComponent) generatedComponent()).inject((ListFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Mirrors Fragment.getContext by returning null before attach, but hands out the wrapper once
    // one exists, creating it on demand if only the host context exists.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the wrapped factory, with the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Guards against reuse: a wrapper from a previous attach must resolve to the same activity,
    // otherwise the state check throws.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
    initComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Injection happens only after the wrapper is initialised, and at most once because of the
    // injected flag.
    inject();
  }
}
