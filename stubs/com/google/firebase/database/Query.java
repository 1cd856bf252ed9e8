// Small working replacement of the Firebase Realtime Database: listening at a path.
package com.google.firebase.database;

/** Listening at one path of {@link FirebaseDatabase}; callbacks run on the main looper. */
public class Query {

    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Hears the current value now, then every change until removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener, false);
        return listener;
    }

    /** Hears the current value once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(path, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
