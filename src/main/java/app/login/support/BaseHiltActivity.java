package app.login.support;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentSource;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ui.BaseActivity;

import viewmodel.ViewModelFactories;

public abstract class BaseHiltActivity extends BaseActivity implements ComponentSource {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseHiltActivity(int layout) { super(layout);
        // Injection waits until a context is available and is done by ActivityContextListener.
        addOnContextAvailableListener(new ActivityContextListener((BaseHiltActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the lock make racing threads share one
        // component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
