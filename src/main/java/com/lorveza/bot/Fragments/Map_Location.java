/*
 * Location picker built on a MapView, with every lifecycle call forwarded to the map. In normal
 * mode it takes the device's last and first fresh location, marks it with a draggable marker, and
 * lets the user tap or drag to choose another point, optionally with a radius circle when
 * AppSharedData.MAP_WITH_RADIUS is set. On OK it recenters, waits for rendering, builds a payload,
 * takes a square snapshot and passes payload, address, distance, link and bitmap to the callback
 * taken from ProfileData, then removes itself. location_data holds the chosen point as strings and
 * is shared by all these handlers, while checkForLocationUpdates and dialog_canceled decide
 * whether GPS results or map taps may move the marker. In demo mode it only plots the markers
 * passed in the arguments.
 */
package com.lorveza.bot.Fragments;

import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorveza.bot.Maps.MapTools;
import com.lorveza.bot.Models.Location_Data;
import com.lorveza.bot.Models.MarkersData;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.AppSharedData;

import java.util.ArrayList;
import java.util.Locale;

public class Map_Location extends Fragment implements OnMapReadyCallback {

    /**
     * The map needs this fragment's lifecycle calls; the overrides at the end forward them.
     */
    private MapView mMapView;
    /**
     * Assigned in onMapReady; GoToLocation checks it for null before use.
     */
    private GoogleMap mMap;
    /**
     * Created only in radius mode by prepareUserLocation and replaced on each call, since
     * mMap.clear removes the old one.
     */
    private Circle circle;
    private ImageView closeMapButton;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    /**
     * Read from the ProfileData singleton in onCreate; it receives close, payload and screenshot
     * results, and every use checks it for null.
     */
    private Listeners.onLocationFinishedCallback onLocationFinishedCallback;
    /**
     * Starts as "0","0", which the OK button treats as no point picked.
     */
    private Location_Data location_data;
    private CardView ok, loading;
    private TextView title, dialog_cancel, radius;
    private ArrayList<MarkersData> markersList;
    /**
     * Set from the "withAddress" argument; picks the CHOICE_ACTION payload that carries the
     * address over a plain "lat,lng".
     */
    private boolean WithAddress = false;
    /**
     * false by default; when true the bottom menu and loading overlay are hidden and the map only
     * fits markersList.
     */
    private boolean demoMap = false;
    /**
     * Becomes true once the loading overlay goes away, through the cancel button or through the
     * first location placed; only then do map taps move the marker.
     */
    private boolean dialog_canceled = false;
    /**
     * Self reference set in onCreateView so the snapshot and address listeners can remove this
     * fragment.
     */
    private Map_Location fragment;


    /**
     * The snapshot callback fills link, mdistance and dstBmp, and screenshot may read them later
     * from the address listener.
     */
    private String link;
    private String mdistance = "";
    private Bitmap dstBmp;

    /**
     * Lets only the first batch of location updates move the marker; stopLocationUpdates and a map
     * tap clear it.
     */
    private boolean checkForLocationUpdates = true;

    public Map_Location() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When not attached the callback stays null and every later use of it is skipped.
        if (getContext() != null) {
            onLocationFinishedCallback = ProfileData.getInstance().locationCallback;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_location, container, false);
        fragment = this;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ok = view.findViewById(R.id.map_ok_button);
        title = view.findViewById(R.id.location_title);
        radius = view.findViewById(R.id.location_radius);
        loading = view.findViewById(R.id.map_progressbar_layout);
        dialog_cancel = view.findViewById(R.id.dialog_cancel);
        LinearLayout bottomLayout = view.findViewById(R.id.mapBottomMenu);
        closeMapButton = view.findViewById(R.id.closeMapButton);
        mMapView = view.findViewById(R.id.mapView);
        // The MapView needs onCreate with the saved state before getMapAsync; onResume is called
        // here and again in this fragment's onResume.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();

        if (getArguments() != null) {
            if (getArguments().containsKey("withAddress"))
                WithAddress = getArguments().getBoolean("withAddress");
        }

        // The initializer prepares factories such as BitmapDescriptorFactory; a failure is printed
        // and setup continues.
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mMapView.getMapAsync(this);

        // Demo mode never asks for a location. Otherwise the flags are reset so the first fix
        // drives the marker, and createLocationRequest runs before requestLocationUpdates because
        // it creates the client and callback that the request uses.
        if (demoMap) {
            bottomLayout.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        } else {
            checkForLocationUpdates = true;
            dialog_canceled = false;
            this.createLocationRequest();
            this.requestLocationUpdates();
            location_data = new Location_Data("0", "0", "0", "");
        }

        // Themes the OK button only when present and visible; Color.parseColor throws if a theme
        // string is not a valid color.
        if ((ok != null) && (ok.getVisibility() == View.VISIBLE)) {
            ok.setCardBackgroundColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getMenuBubblesColor().getBackgroundColor()));
            TextView sendButtonText = view.findViewById(R.id.sentButtonText);
            sendButtonText.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getMenuBubblesColor().getIconsColor()));
        }

        // Removes the fragment with a plain commit and reports onClose, without sending any
        // payload.
        closeMapButton.setOnClickListener(view1 -> {
            if (getActivity() != null)
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                        .remove(Map_Location.this)
                        .commit();

            if (onLocationFinishedCallback != null) {
                onLocationFinishedCallback.onClose();
            }
        });

        // Replaced by the "MarkersList" parcelable list, which is null when the key is absent;
        // SetMarkersIfExists then returns null.
        if (getArguments() != null) {
            markersList = new ArrayList<>();
            markersList = getArguments().getParcelableArrayList("MarkersList");
        }
    }

    /**
     * Creates the client and update callback used by requestLocationUpdates and
     * stopLocationUpdates. It also asks for the last known location, which places the marker at
     * once when available; checkForLocationUpdates is untouched there, so the first fresh fix can
     * still move the marker.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // The flag is read once per batch, so every location in the first batch is applied
                // in turn and the last one stays marked; later batches are ignored.
                if (checkForLocationUpdates) {
                    for (Location location : locationResult.getLocations()) {
                        stopLocationUpdates();
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        prepareUserLocation(latLng);
                        GoToLocation(latLng);
                        checkForLocationUpdates = false;
                    }
                    stopLocationUpdates();
                }
            }
        };

        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), location -> {
                    if (location != null) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        prepareUserLocation(latLng);
                        GoToLocation(latLng);
                    }
                });
    }

    /**
     * Interval and fastest interval are both 100000 ms (100 s) at balanced power. Updates are
     * requested only with fine location permission, and Looper.myLooper delivers them on the
     * calling thread's looper, here the main thread.
     */
    public void requestLocationUpdates() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(100000);
        mLocationRequest.setFastestInterval(100000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

        // The flag is a shared static, so the radius label's visibility is read again on every
        // resume.
        if (AppSharedData.MAP_WITH_RADIUS) {
            radius.setVisibility(View.VISIBLE);
        } else {
            radius.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;

        try {
            // Any exception while applying the MapTools style is ignored and the default style
            // remains.
            if (getContext() != null)
                googleMap.setMapStyle(new MapStyleOptions(MapTools.getMapStyle()));
        } catch (Exception e) {
        }

        // After the map has loaded, the camera fits all markers from the arguments.
        if (demoMap) {
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    googleMap.animateCamera(SetMarkersIfExists());
                }
            });
        } else {

            mMap = googleMap;

            mMap.setMyLocationEnabled(true);

            // Checks that a point was picked, recenters on it at the current zoom, and only after
            // the animation and rendering finish builds the payload and takes the snapshot.
            ok.setOnClickListener(view -> {
                String lat = location_data.getLat();
                String lng = location_data.getLong();
                String AddressFromPlaceView = location_data.getAddress();

                // Coordinates are stored through String.valueOf(double), which gives "0.0", so a
                // real zero latitude passes; only the initial "0" or an empty value is refused.
                if (lat.equals("0") ||
                        lng.equals("0") ||
                        lat.isEmpty() ||
                        lng.isEmpty()) {

                    Toast.makeText(getContext(), "Please pick a location", Toast.LENGTH_SHORT).show();
                } else {
                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)                   // Sets the center of the map to latLng
                            .zoom(mMap.getCameraPosition().zoom)  // Sets the zoom
                            .build();                         // Creates a CameraPosition from the builder
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), new GoogleMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            // Waiting for the map-loaded callback makes the snapshot come from the
                            // fully rendered map at the new center.
                            mMap.setOnMapLoadedCallback(() -> {

                                String payload = "";

                                boolean typeText = true;

                                // Radius mode gives
                                // "CHOICE_ACTION;<PAYLOAD>;lat,lng,radius,address", address mode
                                // drops the radius, and otherwise the plain "lat,lng" captured at
                                // click time is sent, e.g. "40.5,-3.7", with typeText false so
                                // asLocationFinished receives it.
                                if (AppSharedData.MAP_WITH_RADIUS) {
                                    payload = "CHOICE_ACTION;" + AppSharedData.PAYLOAD + ";" + location_data.getLat() + "," + location_data.getLong() + "," + location_data.getRadius() + "," + location_data.getAddress();
                                } else if (WithAddress) {
                                    payload = "CHOICE_ACTION;" + AppSharedData.PAYLOAD + ";" + location_data.getLat() + "," + location_data.getLong() + "," + location_data.getAddress();
                                } else {
                                    typeText = false;
                                    payload = lat + "," + lng;
                                }

                                takeScreenshot(mMap, payload, typeText);
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });

            // Taps count only after the overlay is gone; a tap also stops GPS updates for good, so
            // a late fix cannot override the user's choice.
            mMap.setOnMapClickListener(latLng -> {
                if (dialog_canceled) {
                    if (latLng == null)
                        return;

                    checkForLocationUpdates = false;

                    stopLocationUpdates();
                    prepareUserLocation(latLng);
                }
            });

            // MapTools derives the radius from both the circle and the current map, so label and
            // stored number are recomputed on every camera move.
            mMap.setOnCameraMoveListener(() -> {
                if (AppSharedData.MAP_WITH_RADIUS && circle != null) {
                    String radiusAddress = MapTools.drawCircleRadius(getContext(), circle, mMap, true, false);
                    String radiusNumber = MapTools.drawCircleRadius(getContext(), circle, mMap, false, true);
                    location_data.setRadius(radiusNumber);
                    radius.setText(radiusAddress);
                }
            });

            // Hiding the overlay also enables map taps; the button does nothing once the overlay
            // is hidden.
            dialog_cancel.setOnClickListener(view -> {
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.setVisibility(View.GONE);
                    dialog_canceled = true;
                }
            });

            // In radius mode the circle shrinks from the MapTools distance to 50 when a drag
            // starts, follows the marker while dragging, and grows back at the end; a drag start
            // also stops GPS updates.
            mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDragStart(Marker marker) {
                    stopLocationUpdates();
                    if (AppSharedData.MAP_WITH_RADIUS) {
                        float radius = MapTools.getDistance(mMap);
                        mAnimator(radius, 50);
                    }
                }

                @Override
                public void onMarkerDrag(Marker marker) {
                    if (AppSharedData.MAP_WITH_RADIUS)
                        circle.setCenter(marker.getPosition());
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                    if (AppSharedData.MAP_WITH_RADIUS) {
                        float radius = MapTools.getDistance(mMap);
                        mAnimator(50, radius);
                    }


                    updateLocationObject(marker.getPosition());
                    // Shows whatever address location_data holds when this line runs;
                    // updateLocationObject sets a new one only when its listener fires.
                    title.setText(location_data.getAddress());
                }
            });
        }
    }

    /**
     * Crops a square from the middle of the snapshot. For example, 1080x1920 gives y =
     * 960 - 540 = 420 and a 1080x1080 bitmap. When width exceeds height, the square is taken
     * from the horizontal middle instead.
     */
    private void takeScreenshot(GoogleMap googleMap, String payload, boolean type) {
        try {
            googleMap.snapshot(bitmap -> {
                // Coordinates come from location_data at snapshot time, not from the values
                // captured when OK was pressed.
                double latitude = Double.parseDouble(location_data.getLat());
                double longitude = Double.parseDouble(location_data.getLong());

                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                dstBmp = Bitmap.createBitmap(bitmap, (bitmap.getWidth() / 2) - (size / 2), (bitmap.getHeight() / 2) - (size / 2), size, size);

                // Locale.ENGLISH keeps a dot as the decimal separator on any device locale; %f
                // gives six decimals, so 40.5 becomes "40.500000".
                link = "http://maps.google.com/maps?q=loc:" +
                        String.format(Locale.ENGLISH, "%f,%f", latitude, longitude);

                mdistance = "";
                // A radius text of "0.0" counts as no distance and leaves mdistance empty.
                if (AppSharedData.MAP_WITH_RADIUS) {
                    String dist = MapTools.drawCircleRadius(getContext(), circle, mMap, true, false);
                    if (dist.equals("0.0")) {
                        mdistance = "";
                    } else {
                        mdistance = dist;
                    }
                }

                // The payload goes out first, then the screenshot. With a null address, the
                // address is looked up and the fragment is removed from that listener with
                // commitAllowingStateLoss, since it can run later; otherwise removal is immediate.
                // Without a callback the fragment is only removed.
                if (onLocationFinishedCallback != null) {

                    if (type) {
                        onLocationFinishedCallback.asTextFinished(payload);
                    } else {
                        onLocationFinishedCallback.asLocationFinished(payload);
                    }
                    if (location_data.getAddress() == null) {

                        MapTools.getAddress(getContext(), latitude, longitude, new Listeners.MetaDataListener() {
                            @Override
                            public void metaData(String text) {
                                onLocationFinishedCallback.screenshot(text, mdistance, link, dstBmp);

                                if (getActivity() != null)
                                    getActivity()
                                            .getSupportFragmentManager()
                                            .beginTransaction()
                                            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                                            .remove(fragment)
                                            .commitAllowingStateLoss();
                            }
                        });
                    } else {
                        onLocationFinishedCallback.screenshot(location_data.getAddress(), mdistance, link, dstBmp);
                        if (getActivity() != null)
                            getActivity()
                                    .getSupportFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                                    .remove(fragment)
                                    .commit();
                    }
                } else {
                    if (getActivity() != null)
                        getActivity()
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                                .remove(fragment)
                                .commit();
                }
            });
        } catch (Throwable e) {
            // Any throwable while requesting the snapshot is printed and swallowed, and the
            // fragment stays open.
            e.printStackTrace();
        }
    }


    /**
     * Latitude and longitude are stored at once, while the address is stored only when the
     * MapTools listener fires, with null turned into "", so the address can lag behind the
     * coordinates.
     */
    private void updateLocationObject(LatLng latLng) {
        MapTools.getAddress(getContext(), latLng.latitude, latLng.longitude, new Listeners.MetaDataListener() {
            @Override
            public void metaData(String text) {
                if (text == null)
                    text = "";

                location_data.setAddress(text);
            }
        });

        location_data.setLat(String.valueOf(latLng.latitude));
        location_data.setLong(String.valueOf(latLng.longitude));
    }

    /**
     * Clearing the map removes the old marker and circle. Hiding the overlay here counts as a
     * cancel and enables taps. The marker is draggable and centered on the point by its 0.5
     * anchor, and radius mode adds a 200 m circle with matching labels.
     */
    private void prepareUserLocation(LatLng latLng) {
        mMap.clear();
        if (loading.getVisibility() == View.VISIBLE) {
            loading.setVisibility(View.GONE);
            dialog_canceled = true;
        }

        this.updateLocationObject(latLng);

        mMap.addMarker(
                new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.circle_marker))
                        .position(latLng)
                        .title(getResources().getString(R.string.Position))
                        .draggable(true))
                .setAnchor(0.5f, 0.5f);

        title.setText(location_data.getAddress());

        if (AppSharedData.MAP_WITH_RADIUS) {
            circle = mMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .fillColor(getContext().getResources().getColor(R.color.circle_color))
                    .strokeColor(Color.TRANSPARENT)
                    .radius(200)); // In meters

            // The same call with the two flags swapped yields display text for the label and a
            // plain number for the stored radius.
            String radius_in_meter = MapTools.drawCircleRadius(getContext(), circle, mMap, true, false);
            String radius_in_number = MapTools.drawCircleRadius(getContext(), circle, mMap, false, true);
            location_data.setRadius(radius_in_number);
            radius.setText(radius_in_meter);
        }
    }

    /**
     * Uses a fixed zoom of 16 and is skipped while the map is not ready.
     */
    private void GoToLocation(LatLng latLng) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)                   // Sets the centre of the map to latLng
                .zoom(16)                         // Sets the zoom
                .build();                        // Creates a CameraPosition from the builder
        if (mMap != null)
            mMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(cameraPosition));
    }

    /**
     * Animates the circle's radius linearly from start to end over 400 ms, e.g. from 50 back to
     * the current map distance after a drag.
     */
    public void mAnimator(float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                Float value = (Float) animator.getAnimatedValue();
                circle.setRadius(value);
            }
        });
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    /**
     * When the client was never created only the flag is cleared, which still makes the update
     * callback ignore any pending results.
     */
    private void stopLocationUpdates() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        checkForLocationUpdates = false;
    }

    /**
     * A snippet is added only when drvBearing is non-empty; otherwise the marker is the same
     * without one.
     */
    protected Marker createMarker(double latitude, double longitude, String title, String drvBearing, int iconResId) {
        if (!drvBearing.isEmpty())
            return mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .anchor(0.5f, 0.5f)
                    .title(title)
                    .snippet(drvBearing)
                    .icon(BitmapDescriptorFactory.fromResource(iconResId)));

        return mMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(iconResId)));
    }

    /**
     * Each location "lat,lng" is split on the comma, for example "48.85,2.35" into 48.85 and 2.35,
     * marked in red with its place tag and added to the bounds; the camera then fits the bounds
     * with 100 px padding.
     */
    private CameraUpdate SetMarkersIfExists() {
        CameraUpdate camera = null;

        if (markersList != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (int i = 0; i < markersList.size(); i++) {
                String[] pos = markersList.get(i).getLocation().split(",");
                String tag = markersList.get(i).getPlaceTag();

                double latitude = Double.parseDouble(pos[0]);
                double longitude = Double.parseDouble(pos[1]);

                createMarker(latitude, longitude, tag, "", R.drawable.ic_marker_red_512);

                builder.include(new LatLng(latitude, longitude));
            }
            camera = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
        }

        return camera;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    /**
     * Besides pausing the map, this stops location updates, which are requested only in
     * onViewCreated.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();

        stopLocationUpdates();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mMapView != null)
            mMapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null)
            mMapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null)
            mMapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // Resets the static radius flag so the next map starts without a radius unless it is set
        // again, stops updates and clears the map before destroying the MapView after super.
        AppSharedData.MAP_WITH_RADIUS = false;
        this.stopLocationUpdates();
        if (mMap != null)
            mMap.clear();
        super.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();
    }
}
