/*
 * Follows a technician's position live from Firebase Realtime Database and publishes it as a
 * LatLng. updateTechnicianLocation listens at the node named by requestId, and it removes any
 * listener it added earlier first. Each change that carries both Latitude and Longitude becomes a
 * new technicianLocation value. onCleared detaches the listener when the view model is destroyed.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

class TrackingViewModel(application: Application) : BaseViewModel(application) {

    var requestId: Int? = null
    val technicianLocation = MutableLiveData<LatLng>()
    /**
     * Kept together with locationListener so that the listener is removed from the same node it
     * was added to.
     */
    private var locationRef: DatabaseReference? = null
    private var locationListener: ValueEventListener? = null

    fun updateTechnicianLocation() {
        val database = Firebase.database
        // A null requestId is turned into the key "null". Each call replaces the previously added
        // listener.
        locationListener?.let { locationRef?.removeEventListener(it) }
        val myRef = database.getReference(requestId.toString())
        locationRef = myRef
        locationListener = myRef.addValueEventListener(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The node is read as a map of names to doubles; if either Latitude or Longitude
                // is missing, no value is posted.
                val map = snapshot.getValue(object : GenericTypeIndicator<HashMap<String, Double>>() {} )
                map?.let {
                    val lat = map["Latitude"]
                    lat?.let {
                        val lng = map["Longitude"]
                        lng?.let {
                            technicianLocation.value = LatLng(lat, lng)
                        }
                    }
                }
            }

            // Cancelled reads are ignored, so technicianLocation keeps its last value.
            override fun onCancelled(error: DatabaseError) {
            }
        })
    }

    override fun onCleared() {
        locationListener?.let { locationRef?.removeEventListener(it) }
        locationListener = null
        locationRef = null
        super.onCleared()
    }
}
