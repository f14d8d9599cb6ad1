package app.component;

import core.ComponentInjector;
import app.login.support.LoginActivityInjector;
import player.PlayerInjector;
import app.injection.RegisterActivityInjector;
import app.GeneratedComponent;
import entrypoints.GeneratedEntryPoints;
import host.ComponentHost;

/**
 * Declares no members, so a concrete subclass must implement every method of all listed
 * interfaces, ComponentHost included.
 */
public abstract class BaseComponent implements GeneratedComponent,
        ComponentInjector,LoginActivityInjector,PlayerInjector,RegisterActivityInjector,
        GeneratedEntryPoints.ActivityEntryPoint,dagger.hilt.android.internal.managers.f_2.a_2,
        ComponentHost {
}
