// Small working replacement of the Firebase Realtime Database: the error a listener may hear.
package com.google.firebase.database;

/** A failed read; the in-memory database never makes one. */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
