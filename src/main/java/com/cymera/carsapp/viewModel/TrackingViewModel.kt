package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

class TrackingViewModel(application: Application) : BaseViewModel(application) {

    var requestId: Int? = null
    val technicianLocation = MutableLiveData<LatLng>()

    fun updateTechnicianLocation() {
        val database = Firebase.database
        // A null requestId is turned into the key "null". Each call adds one more listener to this
        // node.
        val myRef = database.getReference(requestId.toString())
        myRef.addValueEventListener(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Both coordinates must be present. If either key is missing, technicianLocation
                // keeps its last value.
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

            override fun onCancelled(error: DatabaseError) {
            }
        })
    }
}
