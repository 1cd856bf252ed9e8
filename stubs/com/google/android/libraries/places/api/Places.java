// Stand-in for Places autocomplete (a service that can't be reached from here): nothing to set up.
package com.google.android.libraries.places.api;

import android.content.Context;

public class Places {

    private static boolean initialized;

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
