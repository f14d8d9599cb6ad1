/*
 * Hilt base for login activities. The constructor registers ActivityContextListener, so injection
 * happens once a context is available. generatedComponent builds the activity component manager
 * lazily, and the view-model factory is Hilt's activity factory with the default one as fallback.
 */
package app.login.support;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltLoginActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call; written only inside componentLock, and
     * volatile so the unlocked read sees it fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseHiltLoginActivity(int layout) { super(layout);
        // Injection waits until a context is available and is done by ActivityContextListener.
        addOnContextAvailableListener(new ActivityContextListener(this));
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
        // View models that Hilt's map lacks are created by the default factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
