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

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for ProfileFragment: builds its component lazily and injects the fragment once, on first
 * attach.
 */
public abstract class HiltProfileFragment extends Fragment implements y4.b_2 {

  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Set before the entry-point call, so both onAttach overloads inject only once, and a throwing
   * inject is not retried.
   */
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

    // Returns null only before the first attach; afterwards the cached wrapper is returned even if
    // super's context is null.
    if (super.getContext() == null && contextWrapper == null) {

      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ProfileEntryPoint) a()).inject((ProfileFragment) this);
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

    ContextWrapper contextWrapper = this.contextWrapper;

    // Fails if a wrapper already exists and f_2.c of it differs from this activity, blocking a
    // reattach elsewhere.
    w1.g_2.b(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object a() {
    // Double-checked locking: the lock is taken only while the manager is unset; volatile makes it
    // visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w4.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
