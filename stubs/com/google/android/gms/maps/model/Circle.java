// Stand-in for Google Maps: a circle kept by GoogleMap (never drawn).
package com.google.android.gms.maps.model;

public final class Circle {

    private final CircleOptions options;

    /** Made by {@code GoogleMap.addCircle}. */
    public Circle(CircleOptions options) {
        this.options = options;
    }

    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }
}
