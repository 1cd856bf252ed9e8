// Stand-in for Facebook login (a sign-in service that can't be reached from here).
package com.facebook;

import android.content.Context;

/**
 * The stand-in signs in as one Facebook account described by Java system properties (defaults
 * in brackets): {@code stub.facebook.id} [10000000000001], {@code stub.facebook.email}
 * [traveller@example.com], {@code stub.facebook.first_name} [Alex], {@code stub.facebook.last_name}
 * [Martin], {@code stub.facebook.picture} (picture URL) []. The login button signs in at once;
 * the "me" request answers with these fields.
 */
public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }

    /** The account field {@code key} (id, email, first_name, last_name, picture). */
    public static String account(String key) {
        String def;
        switch (key) {
            case "id": def = "10000000000001"; break;
            case "email": def = "traveller@example.com"; break;
            case "first_name": def = "Alex"; break;
            case "last_name": def = "Martin"; break;
            default: def = "";
        }
        return System.getProperty("stub.facebook." + key, def);
    }
}
