/*
 * Base activity for map screens that builds a Google API client on creation; the client's
 * connection callback starts a fine-location permission check, and a granted result, gated by the
 * stored request code and checkGPSProvider, enables the map's location layer and calls
 * startLocationUpdate. Each reported user location is written to the activity-scoped MapViewModel
 * before stopLocationUpdate is called. Marker clicks swap drawables so that only the last clicked
 * marker, which the view model also holds, shows the selected icon. Every map call is null-safe,
 * so nothing touches the map until onMapReady stores it. Subclasses react through the open hooks
 * onPermissionGranted, onPermissionDenied and onEnableGPSDenied.
 */
package com.cymera.carsapp.view.activity

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.cymera.carsapp.R
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.ImageUtil
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.viewModel.MapViewModel

abstract class BaseMapActivity : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener, PermissionUtil.PermissionListener,
    GoogleMap.OnMapClickListener {

    /**
     * Set by checkPermission before each check; permissionGranted and permissionDenied act only
     * when it equals LOCATION_PERMISSION_REQUEST_CODE.
     */
    var locationPermissionRequestCode = 0

    var googleApiClient: GoogleApiClient? = null
    var map: GoogleMap? = null
    /**
     * Collects the points that zoomToBranchesBoundsLevel fits; LatLngBounds.Builder.build throws
     * if no point was included.
     */
    var builder: LatLngBounds.Builder? = null
    /**
     * Scoped to this activity through viewModels, so the user location and last clicked marker
     * live on the shared view model.
     */
    private val mapViewModel by viewModels<MapViewModel>()

    val ZOOM_LEVEL = 16f

    override fun setScreenName() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBoundsBuilder()
        // Runs after the builder exists; a successful connection leads to onConnected and the
        // permission flow.
        setUpGClient()
    }

    fun initializeBoundsBuilder() {
        builder = LatLngBounds.builder()
    }

    open fun setUpGClient() {
        // Any exception while building or connecting is swallowed, leaving googleApiClient
        // unchanged or unconnected.
        kotlin.runCatching {
            googleApiClient?.isConnected?.not()
            // enableAutoManage with client id 0 ties the client to this activity's lifecycle;
            // onPause undoes it with stopAutoManage.
            googleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(
                    this, 0, this
                )
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
            googleApiClient?.connect()
        }
    }

    /**
     * Needs the location permission for isMyLocationEnabled; it is called from permissionGranted
     * only after the request code and GPS checks pass.
     */
    open fun setUpMap() {
        map?.isMyLocationEnabled = true
        map?.uiSettings?.isMyLocationButtonEnabled = true
        // Wrapped so that a failure in startLocationUpdate still lets the map type be set.
        kotlin.runCatching {
            startLocationUpdate()
        }
        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    open fun markerZoomIn(latitude: Double?, longitude: Double?, zoomLevel: Float) {
        map?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                if (latitude != null && longitude != null) LatLng(
                    latitude,
                    longitude
                )
                else null, zoomLevel
            )
        )
    }


    /**
     * Fits every point added to builder with 150 pixels of padding; the elvis to Unit makes the
     * expression Unit when map is null.
     */
    fun zoomToBranchesBoundsLevel() {
        map?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder?.build(),
                150
            )
        ) ?: Unit
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Until this runs, map is null and every map call in this class does nothing.
        map = googleMap
        map?.uiSettings?.isZoomControlsEnabled = true
        map?.uiSettings?.isMyLocationButtonEnabled = false
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.setOnMarkerClickListener(this)
        map?.setOnMapClickListener(this)
    }

    /**
     * True once onMapReady has stored the map.
     */
    fun isMapUpdated() = map != null

    override fun onMapClick(latLng: LatLng) {
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        handleMarkerClicked(marker)
        // Returning false lets the map's default marker-click behavior run after
        // handleMarkerClicked.
        return false
    }

    open fun handleMarkerClicked(marker: Marker?) {
        // Example: clicking A then B resets A to ic_yelo_marker and gives B the selected icon;
        // clicking A twice resets it, then selects it again, so it ends selected.
        marker?.let { markerNotNull ->
            if (mapViewModel.lastClickedMarker != null)
                mapViewModel.lastClickedMarker?.setIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        ImageUtil.getBitmapFromSVG(this, R.drawable.ic_yelo_marker)
                    )
                )
            mapViewModel.lastClickedMarker = markerNotNull

            // A failure here is swallowed, so the marker is still recorded as last clicked but
            // keeps its current icon.
            try {
                markerNotNull.setIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        ImageUtil.getBitmapFromSVG(
                            this,
                            R.drawable.ic_yelo_marker_selected
                        )
                    )
                )
            } catch (e: Exception) {
            }

            kotlin.runCatching {
                markerNotNull.hideInfoWindow()
            }
        }
    }

    /**
     * Gets the location of the user
     */

    override fun onUserLocationUpdated(location: Location) {
        mapViewModel.userLocation.value = LatLng(location.latitude, location.longitude)

        // Stops updates after the first fix, so userLocation holds one reading per call to
        // startLocationUpdate.
        stopLocationUpdate()
    }

    open fun resetLastClickedMarker() {
        // Clears the reference without restoring the icon, so the next click will not reset that
        // marker to the normal drawable.
        mapViewModel.lastClickedMarker = null
    }

    override fun permissionGranted() {
        // When checkGPSProvider fails, neither setUpMap nor onPermissionGranted runs. An activity
        // result with LOCATION_SETTINGS_REQUEST_CODE and RESULT_OK calls this method again, so the
        // flow resumes from here.
        if (!checkGPSProvider()) {
            return
        }
        // LOCATION_PERMISSION_REQUEST_CODE is the request code onConnected passes to
        // checkPermission. Results from any other check are ignored here.
        if (locationPermissionRequestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            setUpMap()
            onPermissionGranted()

        }
    }


    /**
     * Denials for any other request code are ignored.
     */
    override fun permissionDenied() {
        if (locationPermissionRequestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE) {
            onPermissionDenied()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Hands the stored code, the incoming code and the results to PermissionUtil, with this
        // activity as the listener.
        PermissionUtil.onRequestPermissionsResult(
            locationPermissionRequestCode, requestCode, permissions,
            grantResults, this
        )
    }

    /**
     * Hook for subclasses, called when the location settings request returns RESULT_CANCELED.
     */
    open fun onEnableGPSDenied() {}

    open fun onPermissionDenied() {}

    open fun onPermissionGranted() {}


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // LOCATION_SETTINGS_REQUEST_CODE is handled here. RESULT_OK retries the permission
            // path and RESULT_CANCELED goes to onEnableGPSDenied; other codes and results are
            // ignored.
            requestCode == Constants.LOCATION_SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                permissionGranted()
            }
            requestCode == Constants.LOCATION_SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED -> {
                onEnableGPSDenied()
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // A connected client is the trigger for the location permission check.
        checkPermission(Constants.LOCATION_PERMISSION_REQUEST_CODE)
    }

    open fun checkPermission(initialPermissionPostCode: Int) {
        // Stored before the check so the later callbacks can match the result to this request.
        locationPermissionRequestCode = initialPermissionPostCode
        PermissionUtil.checkPermission(
            this, android.Manifest.permission.ACCESS_FINE_LOCATION,
            locationPermissionRequestCode, this
        )
    }

    override fun onConnectionSuspended(i: Int) {}

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    override fun onLocationChanged(location: Location) {
    }

    override fun onPause() {
        super.onPause()
        // Releases the auto-manage registration and disconnects; a new client is built only
        // through setUpGClient, which onCreate calls.
        googleApiClient?.stopAutoManage(this)
        googleApiClient?.disconnect()
    }


}
