package app.details;

import android.app.Application;

import java.util.Objects;

public final class ApplicationModule implements a5.a_2 {
    public static Application provideApplication(x4.a_2 module) {
        Application application = u4.a_2.h(module.a);
        // Null is rejected here because this provider is not declared nullable.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
