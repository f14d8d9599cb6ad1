/*
 * Hilt base class that creates its activity component on first request and injects the activity
 * through ComponentInjector as soon as a context is available. generatedComponent builds the
 * ActivityComponentManager at most once under a lock. inject uses a flag so injection happens only
 * once. The view-model factory wraps the superclass default with Hilt's factory.
 */
package com.telterio.base;

import androidx.lifecycle.ViewModelProvider;

import core.ComponentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.BaseActivity;

/**
 * Hilt base for MainActivity: builds the activity component lazily, injects the activity once a
 * context is available, and gives the Hilt view-model factory (MainViewModel is in its map).
 */
public abstract class HiltMainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * This field is volatile so that a thread seeing a non-null reference also sees the fully
     * built manager in the double-checked lock below.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltMainActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Registered in the constructor, so injection runs before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        // The cast means only a MainActivity instance can be injected here; any other subclass
        // fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
