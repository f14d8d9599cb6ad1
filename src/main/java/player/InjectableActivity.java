/*
 * Base activity that lazily builds one Hilt ActivityComponentManager per instance and returns its
 * component through generatedComponent(). The constructor registers a PlayerInjectionListener.
 * When the context becomes available, that listener sets the injected flag and asks
 * generatedComponent() for the injector, so the first call creates the manager. The default
 * ViewModel factory wraps the superclass factory with Hilt's activity factory.
 */
package player;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Must stay volatile so the unlocked check in generatedComponent() never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * PlayerInjectionListener sets this flag before injecting, so repeated context callbacks skip
     * injection.
     */
    public boolean injected = false;

    public InjectableActivity(int layoutRes) {
        super(layoutRes);
        this.addOnContextAvailableListener(new PlayerInjectionListener(this));
    }

    // cria o gerenciador de componentes uma única vez (verificação dupla com trava)
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        // Both paths reach this line with the field non-null, so only the first caller pays for
        // the lock.
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
