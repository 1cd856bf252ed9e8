/*
 * Callbacks a view implements to receive booking results. These cover creating, listing, viewing,
 * cancelling and editing bookings, uploading or deleting state images, and the payment steps.
 * Failures arrive through the methods inherited from IView.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ModelPaymentIntent;
import com.lorvera.greenmoov.models.ModelProductStateImage;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseBookingList;
import com.lorvera.greenmoov.models.ResponseDefault;

public interface IBookingView extends IView {
    void onBookingSuccess(ResponseBookingData response);

    void onBookingListSuccess(ResponseBookingList response);

    void onBookingDetailsSuccess(ResponseBookingData response);

    void onCancelBookingByClientSuccess(ResponseDefault response);

    void onEditBookingSuccess(ResponseBookingData response);

    void onBookingImageUpdateSuccess(ModelProductStateImage response);

    void onBookingImageDeleteSuccess(ResponseDefault response);

    /**
     * Booking payments and extra payments each return a ModelPaymentIntent, but through separate
     * callbacks.
     */
    void onBookingIntentSuccess(ModelPaymentIntent response);

    void onExtraIntentSuccess(ModelPaymentIntent response);

    void onExtraPaymentConfirmSuccess(ResponseDefault response);
}
