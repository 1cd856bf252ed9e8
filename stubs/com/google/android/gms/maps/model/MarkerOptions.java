// Stand-in for Google Maps: what a marker is made from.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    float zIndex;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
