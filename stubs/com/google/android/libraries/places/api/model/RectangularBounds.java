// Stand-in for Places autocomplete: an area to search in (the stand-in does not search).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLngBounds;

public class RectangularBounds {

    private final LatLngBounds bounds;

    private RectangularBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public static RectangularBounds newInstance(LatLngBounds bounds) {
        return new RectangularBounds(bounds);
    }
}
