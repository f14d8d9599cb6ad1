package app.component;

import host.ComponentHost;

/**
 * Subclasses must implement configure(App) from AppConfigurer besides the other listed interfaces.
 */
public abstract class BaseViewModelComponent implements AppConfigurer,
        dagger.hilt.android.internal.managers.c_2.a_2, ComponentHost {

}
