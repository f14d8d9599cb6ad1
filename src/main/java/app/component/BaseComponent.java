package app.component;

import core.ComponentInjector;
import app.login.support.LoginActivityInjector;
import player.PlayerInjector;
import app.injection.RegisterActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Declares no members, so a concrete subclass must implement every method of all listed
 * interfaces, GeneratedComponent included.
 */
public abstract class BaseComponent implements GeneratedComponent,
        ComponentInjector,LoginActivityInjector,PlayerInjector,RegisterActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent {
}
