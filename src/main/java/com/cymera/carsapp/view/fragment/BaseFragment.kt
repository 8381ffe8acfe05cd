/*
 * DialogFragment base that gives subclasses a full-screen loading overlay, a GPS check that can
 * prompt the user to enable location settings, and fused location updates. onCreate fetches the
 * LocationManager that checkGPSProvider reads, so that check must run after onCreate.
 * startLocationUpdate creates the client and callback that stopLocationUpdate removes, and every
 * fix reaches the overridable onUserLocationUpdated on the main thread. onResume calls the
 * overridable setScreenName each time the fragment resumes.
 */
package com.cymera.carsapp.view.fragment

import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.cymera.carsapp.R
import com.cymera.carsapp.util.Constants

open class BaseFragment : DialogFragment() {

    /**
     * Created on the first showDefaultLoading call and reused afterwards; hiding only changes its
     * visibility.
     */
    private var loading: FrameLayout? = null
    var locationManager: LocationManager? = null
    var fusedLocationClient: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onResume() {
        super.onResume()
        setScreenName()
    }

    open fun setScreenName() {
    }

    /**
     * The overlay goes on the root of this fragment's view hierarchy, so the fragment's view must
     * already exist; being clickable and full size, it swallows touches to the views beneath.
     * Later calls only make it visible again.
     */
    fun showDefaultLoading(view: ViewGroup? = null) {
        if (loading == null) {
            loading = FrameLayout(requireActivity())

            loading?.tag = "LOADING"
            loading!!.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            loading!!.isClickable = true
            // This local shadows the parameter; the parameter serves only as the parent for layout
            // params, and nothing is attached yet.
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.loading_view, view, false)
            val rootView = (this.view?.rootView as ViewGroup)
            rootView.addView(loading)
            // The animation loads asynchronously, so the overlay shows before the composition is
            // set; a failed load leaves it without animation.
            LottieCompositionFactory.fromAsset(requireContext(), "app_animation_loading.json")
                .addListener { result ->
                    view.findViewById<LottieAnimationView>(R.id.loading_view)!!.setComposition(result)
                }.addFailureListener {

                }
            loading?.addView(view)
            loading?.visibility = View.VISIBLE
        }
        loading?.visibility = View.VISIBLE
    }

    fun hideDefaultLoading() {
        loading?.visibility = View.GONE
    }

    /**
     * Returns false as soon as the settings check starts, without waiting for the user's answer to
     * any dialog.
     */
    open fun checkGPSProvider(): Boolean {
        if (!locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!) {
            setUpLocationRequest()
            return false
        }
        return true
    }

    var locationCallBack: LocationCallback? = null
    // The settings check and the updates both use this request. Values are in milliseconds:
    // updates every 10 s, and never faster than every 5 s.
    private val locationRequest: LocationRequest = LocationRequest.create()
        .apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    open fun setUpLocationRequest() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener { locationSettingsResponse ->

        }

        // Only resolvable failures open the dialog; any other failure ends here with nothing
        // shown.
        task.addOnFailureListener { e ->

            if (e is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the resolution dialog; the result is delivered to onActivityResult().
                    startIntentSenderForResult(
                        e.resolution.intentSender, Constants.LOCATION_SETTINGS_REQUEST_CODE,
                        null, 0, 0, 0, null
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }


    open fun onUserLocationUpdated(location: Location) {

    }

    fun startLocationUpdate() {
        // A fresh client and callback are made on each call, and stopLocationUpdate removes only
        // the latest callback, so each start needs a matching stop.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // A null result is skipped; a batch holding several fixes hands them over one by
                // one, in order.
                locationResult ?: return
                for (location in locationResult.locations) {
                    onUserLocationUpdated(location)
                }
            }

        }
        // Callbacks run on the main thread.
        fusedLocationClient?.requestLocationUpdates(
            locationRequest,
            locationCallBack, Looper.getMainLooper()
        )
    }

    /**
     * Before any start both fields are null, so this does nothing.
     */
    fun stopLocationUpdate() {
        fusedLocationClient?.removeLocationUpdates(locationCallBack)
    }
}
