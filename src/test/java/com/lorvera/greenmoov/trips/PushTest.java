/*
 * Robolectric tests of push delivery, with helpers that PushRoutingTest also calls. receive builds
 * a data-only RemoteMessage, hands it to a freshly set up messaging service and returns the
 * notifications posted. tap reads the Intent behind a notification's content PendingIntent. The
 * accepted-booking test follows the full path from push to a loaded trip screen.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.TripDetailActivity;
import com.lorvera.greenmoov.firebase.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** Job: push notifications; an accepted booking's push opens its trip. */
@RunWith(AppTestRunner.class)
public class PushTest {
    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    /** Hands the data message to a new instance of the app's messaging service, as FCM does; returns the notifications shown after it. */
    static List<Notification> receive(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("greenmoov@fcm.googleapis.com");
        // Arguments are key/value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        NotificationManager manager = (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so the list returned below holds only those posted for this
        // message.
        manager.cancelAll();
        // A new service instance per call means no service state is carried between pushes.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
        return shadowOf(manager).getAllNotifications();
    }

    /** The Intent a tap on the notification starts. */
    static Intent tap(Notification notification) {
        // Robolectric keeps the Intent a PendingIntent was made from, so no activity has to be
        // launched.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void acceptedBookingPushOpensTrip() {
        // Signs in first, since the trip the push points to is then loaded for that user.
        TestSupport.signIn();
        List<Notification> posted = receive("notify_type", "acceptBookings", "title", "Réservation acceptée",
                "message", "Lucas a accepté votre réservation.", "booking_id", "2");
        assertEquals(1, posted.size());
        assertEquals("Réservation acceptée", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Lucas a accepté votre réservation.", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tap(posted.get(0));
        assertEquals(TripDetailActivity.class.getName(), tap.getComponent().getClassName());
        // Starts the trip screen from the tapped Intent, as Android would.
        Activity trip = TestSupport.next(tap);
        // The detail loads asynchronously; the status text shows it has arrived before the vehicle
        // name is checked.
        TestSupport.waitFor("trip", () -> TestSupport.texts(trip.getWindow().getDecorView()).contains(Trips.UPCOMING));
        assertTrue(TestSupport.texts(trip.getWindow().getDecorView()).contains("Scooter 125 électrique"));
    }
}
