// Stand-in for the Realtime Database's Kotlin extension (com.google.firebase.database.ktx); see
// ../FirebaseDatabase.java. Firebase itself is the real object from firebase-common.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()

