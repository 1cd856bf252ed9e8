package com.lorvera.greenmoov.models;

/**
 * A chat message as stored in the Realtime Database, read with getValue(ModelChat.class). The
 * properties are named after the stored keys; date and time are set locally for display.
 * Payment requests have contentType "PaymentRequest" and carry amount and id.
 */
public class ModelChat {

    /**
     * UTC, yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
     */
    private String dateTime;
    private String message;
    private String contentType;
    private String senderId;
    private String bookingId;
    private String amount;
    private String id;
    private String date;
    private String time;

    public ModelChat() {
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
