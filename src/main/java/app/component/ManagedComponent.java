package app.component;

import lifecycle.ManagedLifecycle;
import host.ComponentHost;

/**
 * Concrete subclasses must implement every method the listed interfaces declare, ManagedLifecycle
 * included.
 */
public abstract class ManagedComponent implements ManagedLifecycle,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        ComponentHost {
}
