// Stand-in for the Realtime Database error (com.google.firebase.database); see
// FirebaseDatabase.java. The in-memory database never cancels a listener, so none is made.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
