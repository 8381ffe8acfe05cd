// Stand-in for the Realtime Database reference (com.google.firebase.database); see
// FirebaseDatabase.java.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /**
     * Stores the value at this path (a Map for a node with children; null deletes the node).
     */
    public Task<Void> setValue(Object value) {
        mDatabase.write(mPath, value);
        return Tasks.forResult(null);
    }
}
