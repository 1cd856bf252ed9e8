// Stand-in for Google Maps: a marker kept by GoogleMap (never drawn).
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    /** Made by {@code GoogleMap.addMarker}. */
    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public float getZIndex() {
        return options.zIndex;
    }
}
