// Small working replacement of the Firebase Realtime Database: a path to read and write.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A path in {@link FirebaseDatabase}. Writes apply at once; the returned tasks are complete. */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, this.path + "/" + path);
    }

    /** A child with a new key that sorts after all keys pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /** Null for the root. */
    public String getKey() {
        return FirebaseDatabase.lastKey(path);
    }

    /** Stores a map, list, bean (its getters and public fields) or plain value; null removes. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
