/*
 * Hilt's application base. The component manager is created along with the application object, but
 * its lambda builds AppComponent, around an ApplicationContextModule of this application, only
 * when a component is first requested. onCreate makes that first request itself, so the component
 * exists and has configured the App before super.onCreate runs.
 */
package app.component;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.telterio.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * App's base: builds the app component once, on first use, hands it out as the generated component
 * that every activity, fragment and entry point reaches, and lets it configure the App in onCreate.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponent.builder().setContextModule(new ApplicationContextModule(this)).build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        ((AppConfigurer) generatedComponent()).configure((App) this);
        // Configuration comes before the platform's onCreate. The cast means the concrete subclass
        // must be an App, or this throws ClassCastException at startup.
        super.onCreate();
    }
}
