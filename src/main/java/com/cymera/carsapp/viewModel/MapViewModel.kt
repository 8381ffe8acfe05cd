/*
 * Open base class that holds map state for subclasses. userLocation starts at defaultLocation
 * (0,0), and lastClickedMarker stays null until something sets it.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.GeoApiContext
import com.cymera.carsapp.R

import java.util.concurrent.TimeUnit

open class MapViewModel(application: Application) : BaseViewModel(application) {
    var defaultLocation = LatLng(0.0, 0.0)
    var userLocation: MutableLiveData<LatLng> = MutableLiveData(defaultLocation)
    var lastClickedMarker: Marker? = null

    /**
     * Builds a Geo API context capped at three queries per second, keyed from the google_maps_key
     * string resource, with one-second connect, read and write timeouts.
     */
    private fun getGeoApiContext(): GeoApiContext {
        return GeoApiContext().setQueryRateLimit(3)
            .setApiKey(baseContext.getString(R.string.google_maps_key))
            .setConnectTimeout(1, TimeUnit.SECONDS)
            .setReadTimeout(1, TimeUnit.SECONDS)
            .setWriteTimeout(1, TimeUnit.SECONDS)
    }
}
