// Small working replacement of the Firebase Realtime Database: the listener of a path.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    /** Never called by the in-memory database, which can't fail. */
    void onCancelled(@NonNull DatabaseError error);
}
