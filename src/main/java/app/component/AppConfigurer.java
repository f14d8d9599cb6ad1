package app.component;

import com.telterio.App;

/**
 * Callback given the App instance; BaseAppComponent subclasses must implement it.
 */
public interface AppConfigurer {
    void configure(App app);
}
