// Stand-in for Google Maps (the renderer needs Google Play services): an empty view holding a GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Draws nothing; {@link #getMapAsync} hands over its one {@link GoogleMap} on the main looper. It
 * holds two empty views with ids 1 and 2 in a RelativeLayout, where the real view has its
 * controls and the my-location button (the home screen moves that button).
 */
public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout controls = new RelativeLayout(context);
        for (int id = 1; id <= 2; id++) {
            View control = new View(context);
            control.setId(id);
            controls.addView(control, new RelativeLayout.LayoutParams(0, 0));
        }
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
