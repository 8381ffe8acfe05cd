/*
 * Shows a full-screen map and returns the point the user picks to the activity that started it.
 * The picked point is held in a LiveData that the user's location update fills first. After that
 * it follows the camera centre as the map pans, and whether it holds a value controls the confirm
 * button. If location permission or GPS is refused, the camera flies to a fixed default coordinate
 * instead. Confirming places the point in the result intent under "chosen_location" with RESULT_OK
 * and closes the screen.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ActivityChooseLocationOnMapBinding

class ChooseLocationOnMapActivity : BaseMapActivity(), GoogleMap.OnCameraMoveListener {

    lateinit var binding: ActivityChooseLocationOnMapBinding
    /**
     * Null until a location update or a camera move sets it, and the confirm button stays hidden
     * while it is null.
     */
    private val chosenLocation = MutableLiveData<LatLng>()
    private val defaultLocation: LatLng = LatLng(24.712003, 46.674333)

    /********************************************************************************************
     * LifeCycle methods
     ********************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_location_on_map)

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Loads the map asynchronously. map stays null until onMapReady, so the map?. calls made
        // before then do nothing.
        mapFragment.getMapAsync(this)

        setUpClickListeners()

        chosenLocation.observe(this) {
            binding.requestAssistanceBtn.isVisible = it != null
        }

    }

    /********************************************************************************************
     * Base map override Methods
     ********************************************************************************************/

    override fun onPermissionDenied() { // zoom to default location
        // The default coordinate is not written into chosenLocation directly. The camera animation
        // fires onCameraMove, and that sets it.
        zoomToLocation(defaultLocation)
    }

    override fun onEnableGPSDenied() { // zoom to default location
        zoomToLocation(defaultLocation)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // Registered after super so that map is already assigned.
        map?.setOnCameraMoveListener(this)
    }

    override fun onUserLocationUpdated(location: Location) {
        super.onUserLocationUpdated(location)
        // Each location update replaces the chosen point and flies the camera to it at zoom level
        // 18.
        chosenLocation.value = LatLng(location.latitude, location.longitude)
        zoomToLocation(chosenLocation.value)
    }

    /********************************************************************************************
     * Features
     ********************************************************************************************/
    private fun zoomToLocation(locationLatLng: LatLng?) {
        locationLatLng?.let { l ->
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        l.latitude,
                        l.longitude
                    ),
                    18f
                )
            )
        }
    }

    override fun onCameraMove() {
        // Returns early while the map or its camera position is unavailable. The equality check
        // skips assignments that would not change the value, so observers are not notified on
        // every move frame with the same target.
        val target = map?.cameraPosition?.target ?: return
        if (chosenLocation.value == target) return
        chosenLocation.value = map?.cameraPosition?.target
    }

    private fun setUpClickListeners() {
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Hides the guide overlay on the first tap.
        binding.guideView.setOnClickListener { v ->
            v.visibility = View.GONE
        }

        binding.requestAssistanceBtn.setOnClickListener {
            val returnIntent = Intent()
            // LatLng is Parcelable, so it is stored as a Parcelable extra that the caller reads
            // back with the same key.
            returnIntent.putExtra("chosen_location", chosenLocation.value)
            setResult(android.app.Activity.RESULT_OK, returnIntent)
            finish()
        }
    }
}
