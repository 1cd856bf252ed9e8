/*
 * Robolectric test of a finished trip's detail and its vehicle photos. It checks the trip's text,
 * then adds a departure photo from the gallery and a return photo from the camera through the
 * chooser sheet and faked activity results. Each upload is verified in the stub server's booking
 * row index 0, by downloading the stored return image to check its size, and by deleting the
 * departure photo. Helpers locate slot views by adapter position, so the slot lists must already
 * be laid out.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.OutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import stubserver.StubServer;

/** Job: trip detail, with the photos of the vehicle at departure and return. */
@RunWith(AppTestRunner.class)
public class TripDetailTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
    }

    /**
     * Photo array of the given kind ("DEPART" or "ARRIVE") on booking index 0, the finished trip.
     */
    private JsonArray photos(String kind) {
        return server.table("bookings").get(0).getAsJsonObject().getAsJsonArray(kind);
    }

    /**
     * The view holder is null when the position is not laid out, and the chained call would then
     * throw NullPointerException.
     */
    private static View slot(Activity detail, int list, int position, int view) {
        RecyclerView slots = detail.findViewById(list);
        return slots.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    /** Taps an empty slot and picks the source in the chooser sheet; returns the started picker. */
    private static Intent choose(Activity detail, int list, int source) {
        // Slot 0 is the empty add slot; idling shows the chooser, which is looked up by its
        // fragment tag.
        slot(detail, list, 0, R.id.llAddProductImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("choosePhotoDialog");
        chooser.getDialog().findViewById(source).performClick();
        // The picker is started for result, so its Intent is read from the pending for-result
        // start.
        return shadowOf(detail).getNextStartedActivityForResult().intent;
    }

    /**
     * Writes a 40x30 PNG to the URI, standing in for the picture a picker or camera would leave
     * there.
     */
    private static void picture(Uri uri) throws IOException {
        try (OutputStream out = TestSupport.app().getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void detailShowsTripAndPhotosAreUploadedAndDeleted() throws IOException {
        HomeActivity home = Trips.home();
        Trips.trips(home);
        home.findViewById(R.id.rbHistory).performClick();
        Activity detail = Trips.detail(home, Trips.FINISHED);
        List<String> shown = TestSupport.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Vélo électrique urbain", "08h00", "17h00",
                "12 Rue de Rivoli, 75004 Paris", "2 jours", "50.00 EUR", "150.00 EUR", "Casque obligatoire. Rendre le vélo chargé.")));

        Intent gallery = choose(detail, R.id.rvObjectStateStartImages, R.id.textGallery);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery result points at a file in the cache directory that the test fills itself.
        Uri picked = Uri.fromFile(new File(detail.getCacheDir(), "depart.png"));
        picture(picked);
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // The upload is asynchronous, so the test waits for the server row.
        TestSupport.waitFor("departure photo", () -> photos("DEPART").size() == 1);

        Intent camera = choose(detail, R.id.rvObjectStateEndImages, R.id.textCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes to the EXTRA_OUTPUT URI that the app chose, and the result carries no
        // data, as a real camera's often does.
        picture((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        TestSupport.waitFor("return photo", () -> photos("ARRIVE").size() == 1);
        String path = photos("ARRIVE").get(0).getAsJsonObject().get("image_url").getAsString();
        // The stored file is fetched back from the stub server to prove the uploaded bytes are the
        // 40x30 picture.
        Bitmap stored = BitmapFactory.decodeStream(new URL(server.baseUrl() + path).openStream());
        assertEquals("the camera's picture, not an emptied file", "40x30", stored.getWidth() + "x" + stored.getHeight());

        // Idles so the departure list has rebound and shows the uploaded image.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, slot(detail, R.id.rvObjectStateStartImages, 0, R.id.clProductImage).getVisibility());
        // Deleting the departure photo must leave the return photo in place.
        slot(detail, R.id.rvObjectStateStartImages, 0, R.id.ivDeleteProductImage).performClick();
        TestSupport.waitFor("deleted photo", () -> photos("DEPART").size() == 0);
        assertEquals(1, photos("ARRIVE").size());
    }
}
