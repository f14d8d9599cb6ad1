package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Activity base with a lazily built Hilt component. Injection is triggered by the listener
 * registered in the constructor.
 */
public abstract class HiltComponentActivity extends o4.a_2 implements y4.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking on a volatile field keeps only one ActivityComponentManager per
        // activity.
        if(componentManager == null){
            synchronized (componentLock){
                if(componentManager==null){
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltComponentActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Registered in the constructor, before any lifecycle callback, so injection runs once a
        // context exists.
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return w4.a_2.a(this,super.getDefaultViewModelProviderFactory());
    }
}
