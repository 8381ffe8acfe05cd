// Stand-in for the Realtime Database exception (com.google.firebase.database); see
// FirebaseDatabase.java. Thrown when a value cannot be read as the wanted type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
