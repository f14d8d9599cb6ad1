/*
 * Abstract base combining the App configuration callback with a Hilt builder entry point, for one
 * concrete component to implement.
 */
package app.component;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty body, so subclasses supply configure(App) and the entry-point methods.
 */
public abstract class BaseAppComponent implements AppConfigurer,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

}
