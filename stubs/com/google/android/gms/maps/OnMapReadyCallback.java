// Stand-in for Google Maps (the renderer needs Google Play services): hears that the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
