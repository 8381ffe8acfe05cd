/*
 * Animates a map marker to a new position over a fixed duration. The path comes from an
 * interpolator passed in by the caller, and the Spherical interpolator follows the great circle
 * between the start and end points.
 */
package com.cymera.carsapp.view.customeViews

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Moves a map marker smoothly from where it is to a new position.
 */
object MarkerAnimation {

    private const val DURATION_MILLIS = 3000L

    /**
     * Does nothing for a null marker. The start position is read once, so every frame maps the
     * animator's 0-to-1 fraction onto the same start and end. At fraction 0.5 the marker is
     * halfway along.
     */
    fun animateMarkerToICS(marker: Marker?, finalPosition: LatLng, latLngInterpolator: LatLngInterpolator) {
        marker ?: return
        val startPosition = marker.position
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION_MILLIS
            addUpdateListener {
                marker.position = latLngInterpolator.interpolate(it.animatedFraction, startPosition, finalPosition)
            }
            start()
        }
    }

    interface LatLngInterpolator {
        fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

        /**
         * Along the great circle between the two points.
         */
        class Spherical : LatLngInterpolator {
            override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
                val fromLat = Math.toRadians(a.latitude)
                val fromLng = Math.toRadians(a.longitude)
                val toLat = Math.toRadians(b.latitude)
                val toLng = Math.toRadians(b.longitude)
                // Central angle between the points (haversine).
                val dLat = toLat - fromLat
                val dLng = toLng - fromLng
                val h = sin(dLat / 2) * sin(dLat / 2) +
                        cos(fromLat) * cos(toLat) * sin(dLng / 2) * sin(dLng / 2)
                val angle = 2 * asin(sqrt(h))
                // For nearly equal points sinAngle is close to zero, and the weights below divide
                // by it, so the end point is returned directly.
                if (angle < 1e-12) return b
                val sinAngle = sin(angle)
                // Spherical weights. At fraction 0, wa is 1 and wb is 0, which gives a. At
                // fraction 1 the weights reverse and give b. At 0.5 the weights are equal, which
                // gives the great-circle midpoint.
                val wa = sin((1 - fraction) * angle) / sinAngle
                val wb = sin(fraction * angle) / sinAngle
                // Blends the two points as 3D unit vectors. The atan2 calls below turn the result
                // back into degrees of latitude and longitude, with the longitude between -180 and
                // 180.
                val x = wa * cos(fromLat) * cos(fromLng) + wb * cos(toLat) * cos(toLng)
                val y = wa * cos(fromLat) * sin(fromLng) + wb * cos(toLat) * sin(toLng)
                val z = wa * sin(fromLat) + wb * sin(toLat)
                val lat = atan2(z, sqrt(x * x + y * y))
                val lng = atan2(y, x)
                return LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
            }
        }
    }
}
