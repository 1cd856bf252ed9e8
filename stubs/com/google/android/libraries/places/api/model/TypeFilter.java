// Stand-in for Places autocomplete: the kind of place to search for (the stand-in does not search).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    CITIES
}
