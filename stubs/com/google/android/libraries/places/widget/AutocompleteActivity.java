// Stand-in for Places autocomplete: a form to type the place instead of searching for it.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Fields for name, address, latitude and longitude, and an OK button that returns RESULT_OK with
 * the fields the caller asked for ({@link Autocomplete#getPlaceFromIntent} reads them; empty
 * coordinates give no LatLng). Back returns RESULT_CANCELED. Tests fill the public views.
 */
public class AutocompleteActivity extends Activity {

    static final String EXTRA_FIELDS = "places_stub_fields";
    static final String EXTRA_NAME = "places_stub_name";
    static final String EXTRA_ADDRESS = "places_stub_address";
    static final String EXTRA_LAT = "places_stub_lat";
    static final String EXTRA_LNG = "places_stub_lng";

    public EditText name;
    public EditText address;
    public EditText latitude;
    public EditText longitude;
    public Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        name = field(form, "Name", InputType.TYPE_CLASS_TEXT);
        address = field(form, "Address", InputType.TYPE_CLASS_TEXT);
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        latitude = field(form, "Latitude", number);
        longitude = field(form, "Longitude", number);
        ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> finishWithPlace());
        form.addView(ok);
        setContentView(form);
    }

    private EditText field(LinearLayout form, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        form.addView(editText);
        return editText;
    }

    private void finishWithPlace() {
        ArrayList<String> fields = getIntent().getStringArrayListExtra(EXTRA_FIELDS);
        Intent data = new Intent();
        if (fields.contains("NAME")) data.putExtra(EXTRA_NAME, name.getText().toString());
        if (fields.contains("ADDRESS")) data.putExtra(EXTRA_ADDRESS, address.getText().toString());
        if (fields.contains("LAT_LNG") && latitude.length() > 0 && longitude.length() > 0) {
            data.putExtra(EXTRA_LAT, Double.parseDouble(latitude.getText().toString()));
            data.putExtra(EXTRA_LNG, Double.parseDouble(longitude.getText().toString()));
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
