/*
 * Injection is deferred to ActivityContextListener, added in the constructor. The component
 * manager and component are built on the first generatedComponent call, and view models come from
 * Hilt's activity factory wrapped around the default one.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.BaseActivity;

/**
 * Activity base with a lazily built Hilt component. Injection is triggered by the listener
 * registered in the constructor.
 */
public abstract class HiltRegisterActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field keeps only one ActivityComponentManager per
        // activity.
        if(componentManager == null){
            synchronized (componentLock){
                if(componentManager==null){
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first goes to the same manager, so all callers share one component
        // per activity.
        return componentManager.generatedComponent();
    }

    public HiltRegisterActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        // Registered in the constructor, before any lifecycle callback, so injection runs once a
        // context exists.
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Hilt's factory receives the default factory as its fallback for view models outside
        // Hilt's map.
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
