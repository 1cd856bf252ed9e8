// Stand-in for Places autocomplete: how the search screen shows (the stand-in has one form).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
