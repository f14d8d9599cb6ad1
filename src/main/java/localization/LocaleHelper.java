/*
 * Turns a language code into a Locale and wraps that locale in a fresh Configuration.
 */
package localization;

import android.content.res.Configuration;

import java.util.Locale;

/**
 * Builds the locale the app forces and the configuration that applies it.
 */
public final class LocaleHelper {
    /**
     * Private, so the class is used only through its static methods.
     */
    private LocaleHelper() {
    }

    public static Locale getLocale(String language) {
        return new Locale(language);
    }

    /**
     * A configuration that overrides only the locale (and with it the layout direction), for
     * Context.createConfigurationContext.
     */
    public static Configuration createConfiguration(Locale locale) {
        // Starts from an empty Configuration, not a copy of the current one.
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        return configuration;
    }
}
