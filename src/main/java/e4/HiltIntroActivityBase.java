/*
 * Creates one ActivityComponentManager per activity on first need, casts its component to
 * ComponentInjector, and injects this activity as an IntroActivity when a context becomes
 * available; Hilt's activity factory wraps the default ViewModel factory.
 */
package e4;

import androidx.lifecycle.ViewModelProvider;

import com.telterio.intro.IntroActivity;

import core.ComponentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for IntroActivity: builds the activity component lazily, injects the activity once a
 * context is available, and gives the Hilt view-model factory (IntroViewModel is in its map).
 */
public abstract class HiltIntroActivityBase extends ui.BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a thread seeing the field set also sees the fully built manager, which the
     * unlocked first check relies on.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltIntroActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        // Registered in the constructor, so injection runs before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both pass the first check
                // build only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        // The flag makes inject run at most once per instance, even if the listener fires again.
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).injectIntroActivity((IntroActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
