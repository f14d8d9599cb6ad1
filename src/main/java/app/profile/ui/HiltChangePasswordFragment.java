/*
 * Base fragment that lets Hilt inject ChangePasswordFragment. On attach it wraps the host context
 * in a component-aware ContextWrapper, then injects once through ChangePasswordEntryPoint. The
 * component comes from a FragmentComponentManager created lazily under componentLock. getContext,
 * the layout inflater and the default view-model factory all route through Hilt, so views and view
 * models see this fragment's component.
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

import com.telterio.profile.ChangePasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltChangePasswordFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked first check in generatedComponent() sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Set to true before injecting, so every later inject() call does nothing.
   */
  public boolean injected;

  public final Object componentLock;

  public HiltChangePasswordFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.componentLock = new Object();
    this.injected = false;
  }

  public HiltChangePasswordFragment() {
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public Context getContext() {

    // Returns null only when the host context is gone and no wrapper was ever made. A wrapper made
    // earlier is still returned after the host context becomes null.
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
      injected = true;
      ((ChangePasswordEntryPoint) generatedComponent()).inject((ChangePasswordFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();
    // Both onAttach overloads reach here, and the injected flag keeps a second call from injecting
    // again.
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Read before initContextWrapper so the check sees only a wrapper from an earlier attach, not
    // one made from this activity.
    ContextWrapper contextWrapper = this.contextWrapper;

    // Fails when a wrapper exists and its activity is not this activity, so the fragment cannot
    // reattach to another one.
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
