package com.lorvera.greenmoov.extra;

import java.util.Locale;

/**
 * The language the app sends to the server as "lc" and tests for "fr".
 */
public class AppLanguageSetting {

    /**
     * The device language code, e.g. "fr" or "en".
     */
    public static String getDefaultLanguageCode() {
        return Locale.getDefault().getLanguage();
    }
}
