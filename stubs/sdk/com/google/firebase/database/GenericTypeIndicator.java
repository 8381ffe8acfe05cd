// Stand-in for the Realtime Database type indicator (com.google.firebase.database); see
// FirebaseDatabase.java. An anonymous subclass names the wanted type, e.g.
// object : GenericTypeIndicator<HashMap<String, Double>>() {}.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
