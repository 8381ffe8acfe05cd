// Stand-in for the Realtime Database query (com.google.firebase.database); see
// FirebaseDatabase.java. A query here is the whole node at its path.
package com.google.firebase.database;

public class Query {

    final FirebaseDatabase mDatabase;
    final String mPath;

    Query(FirebaseDatabase database, String path) {
        mDatabase = database;
        mPath = path;
    }

    /**
     * The listener gets the current value now and again after every change under this path.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.Registration registration = new FirebaseDatabase.Registration(mPath, listener);
        mDatabase.addRegistration(registration);
        mDatabase.notify(registration);
        return listener;
    }

    /**
     * The listener gets no more values from this path.
     */
    public void removeEventListener(ValueEventListener listener) {
        mDatabase.removeRegistration(mPath, listener);
    }
}
