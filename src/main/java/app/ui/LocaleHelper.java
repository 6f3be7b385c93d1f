/*
 * Returns a configuration context for a language code so callers can load strings in that
 * language; a new context is made on every call.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources follow the saved language. With no language saved ("") the
 * context comes back unchanged. The default locale is left alone, since the screens write
 * numbers with it and parse them back.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static Context setLocale(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return context;
        }
        // Copies the current configuration so density, orientation and the other settings are kept
        // and only the locale changes.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config);
    }
}
