/*
 * A base activity that screens extend to share language setup, toolbar wiring, a full-screen
 * loading overlay, keyboard hiding, file viewing, location tracking and Google Play in-app
 * updates. checkGPSProvider starts a location settings check when GPS is off. startLocationUpdate
 * sends every location it receives to the onUserLocationUpdated hook until stopLocationUpdate
 * removes the stored callback. checkForAppUpdates queries Play and starts a flexible or an
 * immediate update. The flexible path registers a listener that drives the loading overlay and a
 * success screen, and onDestroy unregisters it. The session flag
 * DataSessionManager.isAppUpdateDisplayed is shared across activities and stops the flexible
 * prompt from appearing twice in one session.
 */
package com.cymera.carsapp.view.activity

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.eggheadgames.siren.ISirenListener
import com.eggheadgames.siren.Siren
import com.eggheadgames.siren.SirenAlertType
import com.eggheadgames.siren.SirenSupportedLocales
import com.eggheadgames.siren.SirenVersionCheckType
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.cymera.carsapp.R
import com.cymera.carsapp.application.YeloApplication
import com.cymera.carsapp.repository.SettingsRepo
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.SharedPreferencesManager
import com.cymera.carsapp.util.YeloConfig
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startSuccessScreen
import java.io.File

/**
 * Subclasses customise behaviour through two hooks: onUserLocationUpdated, which receives location
 * fixes, and setScreenName, which runs on every onResume.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created lazily by the first showDefaultLoading call and attached to the window's decor view;
     * after that it is only switched between VISIBLE and GONE.
     */
    private var loading: FrameLayout? = null
    /**
     * Assigned in onCreate; checkGPSProvider dereferences it with !!, so calling that method
     * before onCreate throws.
     */
    var locationManager: LocationManager? = null

    /**
     * Both this client and the callback below are replaced by each startLocationUpdate call;
     * stopLocationUpdate does nothing while the client is still null.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    var locationCallBack: LocationCallback? = null

    /**
     * Records which flow started, AppUpdateType.FLEXIBLE or IMMEDIATE; this class only writes it.
     */
    private var updateType = 0
    /**
     * Stays null until checkForAppUpdates runs, so completeUpdate and listener unregistration do
     * nothing before then.
     */
    private var appUpdateManager: AppUpdateManager? = null

    override fun attachBaseContext(newBase: Context) {
        // The language is applied before super.attachBaseContext so this activity's resources
        // resolve in the chosen locale; the same resources are then handed to YeloApplication.
        val updatedContext = SettingsRepo.updateLanguage(newBase)
        super.attachBaseContext(updatedContext)
        YeloApplication.setYeloAppResources(updatedContext?.resources)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * The up arrow calls onBackPressed, so a subclass that overrides onBackPressed also changes
     * what the toolbar arrow does; passing showTitle false hides the title text.
     */
    fun setToolBar(toolbar: Toolbar, showTitle: Boolean = true) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(showTitle)
        toolbar.setNavigationOnClickListener { onBackPressed() }

    }

    /**
     * Does nothing if the file is missing. FileProvider.getUriForFile throws
     * IllegalArgumentException unless a provider with the authority packageName + ".provider" is
     * declared. The read-URI grant lets the app picked in the chooser open the content URI.
     */
    fun openFile(file: File, type: String, chooserTitle: String) {
        if (file.exists()) {
            val photoURI = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(photoURI, type)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(
                Intent.createChooser(intent, chooserTitle)
            )
        }
    }

    /**
     * Overwrites the value stored under the key "token" instead of removing the key; nothing
     * happens if getInstance returns null.
     */
    fun clearToken() {
        val sharedPreferencesManager = SharedPreferencesManager.getInstance(this)
        sharedPreferencesManager?.savePrefSting("token", "")
    }

    /**
     * The first call builds a clickable full-screen FrameLayout so touches do not reach the views
     * beneath, inflates loading_view into it and loads the Lottie asset in the background; later
     * calls only make it visible again. The view argument only supplies layout params for the
     * inflation.
     */
    fun showDefaultLoading(view: ViewGroup? = null) {
        if (loading == null) {
            val context: Context = this
            loading = FrameLayout(context)
            loading!!.tag = "LOADING"
            loading?.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            loading?.isClickable = true
            val loadig =
                LayoutInflater.from(context).inflate(R.layout.loading_view, view, false)
            val root = window.decorView.rootView
            (root as ViewGroup).addView(loading)
            val compositionTask =
                LottieCompositionFactory.fromAsset(context, "app_animation_loading.json")

            // The animation is applied once the asset finishes loading; the !! throws if
            // loading_view lacks an R.id.loading_view view.
            compositionTask.addListener { composition ->
                loadig.findViewById<LottieAnimationView>(R.id.loading_view)!!.setComposition(composition)
            }

            // If the asset fails to load, the overlay still shows and blocks touches, just without
            // the animation.
            compositionTask.addFailureListener { }
            loading?.addView(loadig)
            loading?.visibility = View.VISIBLE
        }
        loading?.visibility = View.VISIBLE
    }

    /**
     * The overlay stays attached to the decor view so the next showDefaultLoading call can reuse
     * it.
     */
    fun hideDefaultLoading() {
        loading?.visibility = View.GONE

    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a throwaway View stands in so the call does not dereference a
        // null currentFocus.
        imm.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        ) //To hide the key board
    }


    /**
     * Returns false at once when GPS is off, before the user answers the settings dialog; the
     * dialog's answer arrives in onActivityResult with Constants.LOCATION_SETTINGS_REQUEST_CODE.
     */
    open fun checkGPSProvider(): Boolean {
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            setUpLocationRequest()
            return false
        }
        return true
    }


    // The settings check and the updates both use this request: updates every 10 s, and never
    // faster than every 5 s, even when other apps request location.
    private val locationRequest = LocationRequest.create().apply {
        interval = 10000L
        fastestInterval = 5000L
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Success is ignored here; only a ResolvableApiException leads to the system dialog, and any
     * other failure is dropped without notice.
     */
    open fun setUpLocationRequest() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)

        val settingClient = LocationServices.getSettingsClient(this)

        val task = settingClient.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            // All location settings are satisfied. The client can initialize location requests here.

        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed by showing the user
                // a dialog.
                try {
                    // Show the dialog; the result arrives in onActivityResult().
                    startIntentSenderForResult(exception.resolution.intentSender, Constants.LOCATION_SETTINGS_REQUEST_CODE, null, 0, 0, 0,null)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }


     open fun onUserLocationUpdated(location: Location) {}

    /**
     * Updates are delivered on the main looper, so onUserLocationUpdated runs on the UI thread
     * once for each location in a batch. Calling this twice replaces the stored callback, and
     * stopLocationUpdate then removes only the newest one.
     */
    fun startLocationUpdate() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }
                for (location in locationResult!!.locations) {
                    onUserLocationUpdated(location)
                }
            }
        }

        fusedLocationClient?.requestLocationUpdates(
            locationRequest,
            locationCallBack,
            Looper.getMainLooper()
        )

    }

    /**
     * Called from onResume, so it runs on first display and again each time the screen returns to
     * the foreground.
     */
    open fun setScreenName(){}

    override fun onResume() {
        super.onResume()
        setScreenName()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the flexible-update listener does not call into a
        // destroyed activity.
        unregisterAppUpdateListener()
        super.onDestroy()
    }

    fun stopLocationUpdate() {
        fusedLocationClient?.removeLocationUpdates(locationCallBack)
    }


    fun checkForAppUpdates() {
        startGoogleInAppUpdate()
    }

    /**
     * A new manager is created on each call and the update info arrives asynchronously. When an
     * update is available, flexible is chosen only if the configured priority equals FLEXIBLE's,
     * Play allows it and no prompt was shown this session. Otherwise immediate is chosen when the
     * priority is at least IMMEDIATE's, and that branch ignores the session flag. A failed query
     * is only logged.
     */
    private fun startGoogleInAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                //Choose between Immediate and Flexible; the update priority is fixed at
                //APP_UPDATE_PRIORITY (1)
                if (YeloConfig.APP_UPDATE_PRIORITY == YeloEnums.AppUpdatePriority.FLEXIBLE.priority
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    && !DataSessionManager.isAppUpdateDisplayed
                ) {
                    updateType = AppUpdateType.FLEXIBLE
                    DataSessionManager.isAppUpdateDisplayed = true
                    handleFlexibleAppUpdate(appUpdateInfo)
                } else if (YeloConfig.APP_UPDATE_PRIORITY >= YeloEnums.AppUpdatePriority.IMMEDIATE.priority
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    updateType = AppUpdateType.IMMEDIATE
                    DataSessionManager.isAppUpdateDisplayed = true
                    handleImmediateAppUpdate(appUpdateInfo)
                }
            }
        }
        appUpdateInfoTask?.addOnFailureListener { e -> e.printStackTrace() }
    }

    private fun handleImmediateAppUpdate(appUpdateInfo: AppUpdateInfo) {
        // APP_UPDATE_REQUEST_CODE is shared by both flows, so onActivityResult cannot tell them
        // apart by code.
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,  // The current activity making the update request.
            this,  // Include a request code to later monitor this update request.
            Constants.APP_UPDATE_REQUEST_CODE
        )

    }

    /**
     * The listener is registered before the flow starts so download-status events from this flow
     * reach it.
     */
    private fun handleFlexibleAppUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager?.registerListener(appUpdateListener)
        appUpdateManager?.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,  // The current activity making the update request.
            this,  // Include a request code to later monitor this update request.
            Constants.APP_UPDATE_REQUEST_CODE
        )
    }

    /**
     * Tracks the install state of a flexible app update: shows loading while downloading
     * and a success screen once the update is downloaded.
     */

    private val appUpdateListener =
        InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                // Other install statuses fall through the when and change nothing on screen.
                InstallStatus.DOWNLOADING -> {
                    showDefaultLoading()
                }
                InstallStatus.DOWNLOADED -> {
                    //show success and click on complete update to restart the app and apply the new version
                    hideDefaultLoading()
                    // Both buttons call completeUpdate, which has Play restart the app to install
                    // the downloaded update, and then unregister the listener.
                    startSuccessScreen(
                        getString(R.string.app_update_success_message),
                        getString(R.string.install),
                        {
                            //on success click
                            appUpdateManager?.completeUpdate()
                            unregisterAppUpdateListener()
                        },
                        {
                            //on reject
                            appUpdateManager?.completeUpdate()
                            unregisterAppUpdateListener()
                        })
                }
            }
        }

    /**
     * The listener is registered only on the flexible path; unregistering from any other path
     * leaves nothing registered.
     */
    private fun unregisterAppUpdateListener() {
        if (appUpdateManager != null) appUpdateManager?.unregisterListener(appUpdateListener)
    }

    private fun startSirenAppUpdate() {
        if (!DataSessionManager.isAppUpdateDisplayed) {
            val sirenHelper = Siren.getInstance(applicationContext)
            sirenHelper.setMajorUpdateAlertType(SirenAlertType.FORCE)
            sirenHelper.setMinorUpdateAlertType(SirenAlertType.FORCE)
            sirenHelper.setPatchUpdateAlertType(SirenAlertType.OPTION)
            sirenHelper.setRevisionUpdateAlertType(SirenAlertType.SKIP)
            sirenHelper.setSirenListener(object : ISirenListener {
                override fun onDetectNewVersionWithoutAlert(message: String?) {
                }

                override fun onError(e: Exception?) {
                }

                override fun onLaunchGooglePlay() {
                }

                override fun onSkipVersion() {
                }

                override fun onCancel() {
                }

                override fun onShowUpdateDialog() {
                    DataSessionManager.isAppUpdateDisplayed = true
                }
            })
            if (LanguageUtil.isArabicLocale()) {
                sirenHelper.setLanguageLocalization(SirenSupportedLocales.AR)
            }

            sirenHelper.checkVersion(this, SirenVersionCheckType.IMMEDIATELY, "")
        }
    }

}
