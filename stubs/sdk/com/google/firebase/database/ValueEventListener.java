// Stand-in for the Realtime Database value listener (com.google.firebase.database); see
// FirebaseDatabase.java.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
