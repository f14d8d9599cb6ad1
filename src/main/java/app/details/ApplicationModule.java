/*
 * Supplies the Application from Hilt's ApplicationContextModule and turns a null result into an
 * immediate failure.
 */
package app.details;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Objects;

public final class ApplicationModule {
    public static Application provideApplication(ApplicationContextModule module) {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
        // A null here throws NullPointerException, because the provider is not declared @Nullable.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
