/*
 * Hosts a MapView in a fragment and forwards each lifecycle step to it, which MapView needs in
 * order to draw and release its resources. Once the map is ready it applies the style from
 * MapTools and, if fine location is granted, turns on the my-location layer and asks the fused
 * location provider for the last known fix, marking it and zooming to it. The close button hides
 * two containers in the activity and removes the fragment with a scale animation. The fragment
 * never requests the permission itself, so without it the map shows no position.
 */
package com.lorveza.bot.Fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorveza.bot.Maps.MapTools;
import com.lorveza.bot.R;

/**
 * A full map over the chat, centred on the user's last known position with a marker there. The
 * close button removes it and hides its container again.
 */
public class CustomMapFragment extends Fragment implements OnMapReadyCallback {

    private MapView mapView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lorveza_fragment_custom_map, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = view.findViewById(R.id.lorveza_custom_map_view);
        // The map is created in onViewCreated, so the saved state is passed here; getMapAsync
        // calls onMapReady once the map is ready.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        view.findViewById(R.id.lorveza_custom_map_close).setOnClickListener(v -> close());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            // A style that fails to load is ignored, and the map keeps its default look.
            googleMap.setMapStyle(new MapStyleOptions(MapTools.getMapStyle()));
        } catch (Exception ignored) {
        }
        // Without an activity or the fine location permission, the map stays styled but shows no
        // position.
        if (getActivity() == null || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        // The listener is tied to the activity and is dropped when the activity stops; a null
        // location, as when there is no fix yet, adds nothing.
        LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation()
                .addOnSuccessListener(getActivity(), location -> {
                    // The map may have been closed before the location arrived.
                    if (location != null && isAdded()) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        googleMap.addMarker(new MarkerOptions().position(latLng).title(getString(R.string.Position)));
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                    }
                });
    }

    private void close() {
        if (getActivity() != null) {
            // Both activity containers are hidden before the removal, so the chat shows again once
            // the map is gone.
            getActivity().findViewById(R.id.maps_fragment_layout).setVisibility(View.GONE);
            getActivity().findViewById(R.id.custom_map_layout).setVisibility(View.GONE);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.scale_in, R.anim.scale_out)
                    .remove(this)
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause and stop reach the MapView before the fragment's own calls, mirroring start and
        // resume, which come after.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed together with the fragment's view, because a new one is made if
        // the view is created again.
        mapView.onDestroy();
        super.onDestroyView();
    }
}
