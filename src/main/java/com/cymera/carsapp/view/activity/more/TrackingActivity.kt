/*
 * Shows a live map of a technician's position for a road assistance request. onCreate hands the
 * request id to the view model, asks for the map asynchronously and observes technician locations.
 * Once the map is ready, user location updates start and the view model is asked for technician
 * updates. Each non-null technician position places or moves one marker. The camera is framed only
 * until both positions can be shown together.
 */
package com.cymera.carsapp.view.activity.more

import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ActivityTrackingBinding
import com.cymera.carsapp.util.ImageUtil
import com.cymera.carsapp.view.activity.BaseMapActivity
import com.cymera.carsapp.view.customeViews.MarkerAnimation
import com.cymera.carsapp.viewModel.TrackingViewModel

class TrackingActivity : BaseMapActivity() {

    /**
     * Stays true until the camera has framed both the technician and the user once.
     */
    private var firstViewLocations = true
    private val viewModel: TrackingViewModel by viewModels()
    private lateinit var binding: ActivityTrackingBinding
    private var marker: Marker? = null
    private var userLocation: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracking)
        // The id is -1 when the extra is absent, and null when there is no intent.
        viewModel.requestId = intent?.getIntExtra("roadAssistanceRequestId", -1)
        binding.backButton.setOnClickListener { onBackPressed() }
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        viewModel.technicianLocation.observe(this) { location ->
            location?.let { drawMarker(location) }
        }
    }

    private fun drawMarker(latLng: LatLng) {
        // The first position adds the marker; later ones animate the existing marker along a
        // spherical path.
        if (marker == null) {
            val markerOptions = MarkerOptions().position(latLng)?.apply {
                icon(
                    BitmapDescriptorFactory.fromBitmap(
                        ImageUtil.getBitmapFromSVG(this@TrackingActivity, R.drawable.ic_tech_location)
                    )
                )
            }
            marker = map?.addMarker(markerOptions)
        } else {
            MarkerAnimation.animateMarkerToICS(marker, latLng, MarkerAnimation.LatLngInterpolator.Spherical())
        }

        // Until a user location arrives, every technician update zooms to the technician. The
        // first update after that fits both points with 80-pixel padding and then leaves the
        // camera alone.
        if (firstViewLocations) {
            if (userLocation != null) {
                firstViewLocations = false
                val builder = LatLngBounds.Builder()
                builder.include(latLng).include(userLocation)
                val bounds = builder.build()
                map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 80))
            } else {
                markerZoomIn(latLng.latitude, latLng.longitude, ZOOM_LEVEL)
            }
        }
    }

    override fun onUserLocationUpdated(location: Location) {
        super.onUserLocationUpdated(location)
        // Only stored here; it is used on the next technician update.
        userLocation = LatLng(location.latitude, location.longitude)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        startLocationUpdate()
        // Technician updates are requested only here, after the map callback.
        viewModel.updateTechnicianLocation()
    }
}
