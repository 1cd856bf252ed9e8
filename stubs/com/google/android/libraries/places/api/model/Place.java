// Stand-in for Places autocomplete: the place picked in the stand-in AutocompleteActivity.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A picked place; a field that was not asked for is null. */
public class Place {

    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** The fields a caller asks for; ID and PLUS_CODE are accepted and give nothing. */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG, PLUS_CODE
    }
}
