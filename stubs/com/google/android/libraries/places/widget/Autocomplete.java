// Stand-in for Places autocomplete: starts the stand-in AutocompleteActivity and reads its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public class Autocomplete {

    /** The place typed in {@link AutocompleteActivity}, holding the fields the builder asked for. */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = null;
        if (intent.hasExtra(AutocompleteActivity.EXTRA_LAT)) {
            latLng = new LatLng(intent.getDoubleExtra(AutocompleteActivity.EXTRA_LAT, 0),
                    intent.getDoubleExtra(AutocompleteActivity.EXTRA_LNG, 0));
        }
        return new Place(intent.getStringExtra(AutocompleteActivity.EXTRA_NAME),
                intent.getStringExtra(AutocompleteActivity.EXTRA_ADDRESS), latLng);
    }

    /** Builds the Intent of the stand-in search screen; mode, area and filter don't change it. */
    public static class IntentBuilder {

        private final ArrayList<String> fields = new ArrayList<>();

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            for (Place.Field field : fields) this.fields.add(field.name());
        }

        public IntentBuilder setLocationRestriction(RectangularBounds bounds) {
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter filter) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(AutocompleteActivity.EXTRA_FIELDS, fields);
        }
    }
}
