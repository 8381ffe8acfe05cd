/*
 * Hosts an embedded Flutter range calendar inside a native screen that also has pickup and
 * drop-off time pickers, with the chosen dates and times kept in CalendarViewModel. onCreate
 * copies intent extras into the view model, then builds a FlutterEngine, runs its "main"
 * entrypoint, opens a method channel and attaches a FlutterView. When Flutter first draws, the
 * date limits and any preselected range are sent to Dart as a JSON string. Dart reports picked
 * ranges back over the same channel, and each date is either stored or rejected with a dialog and
 * a full reset. Lifecycle callbacks are forwarded to FlutterViewEngine, and open hooks such as
 * onSubmit (empty here) can be overridden.
 */
package com.cymera.carsapp.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityCalendarBinding
import com.cymera.carsapp.flutterUtil.FlutterViewEngine
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.viewModel.CalendarViewModel
import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap

open class CalendarActivity : BaseActivity() {
    lateinit var binding: ActivityCalendarBinding
    /**
     * Created lazily on first access and scoped to this activity, so the same instance outlives
     * configuration changes.
     */
    val viewModel: CalendarViewModel by viewModels()

    private var flutterView: FlutterView? = null
    private var flutterViewEngine: FlutterViewEngine? = null
    private var methodChannel: MethodChannel? = null

    var minDate: String? = null
    var maxDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar)
        // Must run before initViews, because initializeTimePickers reads the minimum pickup and
        // drop-off dates that these extras may have changed.
        parseIntentData()
        initViews()
        binding.submitBtn.setOnClickListener{ onSubmit() }
    }

    private fun initViews() {
        setToolBar(binding.toolbar)
        showDefaultLoading()
        attachCalendarView()
        initializeTimePickers()
    }

    private fun initializeTimePickers() {
        // Both pickers get only the hour of their minimum date; the minutes shown stay as they
        // were.
        handleStartTimePicker(viewModel.getMinPickUpDate().timeInMillis)
        handleEndTimePicker(viewModel.getMinDropOffDate().timeInMillis)
    }

    /**
     * A missing key leaves the view model's own default untouched. A chosen date of 0 or less,
     * which is also what a missing long yields, is ignored. The int limits are passed on without
     * any range check.
     */
    open fun parseIntentData() {
        intent?.apply {
            if(hasExtra("chosen_start_date")) {
                getLongExtra("chosen_start_date", 0).also { longDate ->
                    if(longDate > 0) {
                        viewModel.setChosenStartDate(longDate)
                    }
                }
            }
            if(hasExtra("chosen_end_date")) {
                getLongExtra("chosen_end_date", 0).also { longDate ->
                    if(longDate > 0) {
                        viewModel.setChosenEndDate(longDate)
                    }
                }
            }
            if(hasExtra("minimum_pickup_date")){
                getIntExtra("minimum_pickup_date",0).also { int ->
                    viewModel.setMinPickupDate(int)
                }
            }
            if(hasExtra("maximum_pickup_date")){
                getIntExtra("maximum_pickup_date",0).also { int ->
                    viewModel.setMaxPickupDate(int)
                }
            }
            if(hasExtra("minimum_drop_off_date")){
                getIntExtra("minimum_drop_off_date",0).also { int ->
                    viewModel.setMinDropOffDate(int)
                }
            }
            if(hasExtra("maximum_drop_off_date")){
                getIntExtra("maximum_drop_off_date",0).also { int ->
                    viewModel.setMaxDropOffDate(int)
                }
            }
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this@CalendarActivity, "calendar")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.calendar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.calendar_clear_menu_item ->{
                // Clears both the Flutter selection and the stored dates, then seeds the pickers
                // again with the minimum hours.
                resetViews()
                initializeTimePickers()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    open fun resetViews(){
        // Tells the Dart calendar to drop its selection; this does nothing if the channel has not
        // been created yet.
        methodChannel?.invokeMethod("resetCalendarMethodName", null)
        viewModel.setSelectedStartDateCalendar(null)
        viewModel.setSelectedEndDateCalendar(null)
    }

    open fun onSubmit() {
    }
    /**
     * Given a minTime, the picker hour is set to that time's hour and the full minTime is stored
     * as the start time. For example, 14:30 gives picker hour 14 and a start time of 14:30 on that
     * date.
     */
    open fun handleStartTimePicker(minTime : Long? = null){
        binding.pickupTimePicker.setIs24HourView(false)
        binding.pickupTimePicker.setIsIntervalPicker(true)
        if(minTime != null) {
            Calendar.getInstance().also { minDate ->
                minDate.setTimeInMillis(minTime)
                // setHour exists only from API 23; older devices use the deprecated
                // setCurrentHour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.pickupTimePicker.setHour(minDate.get(Calendar.HOUR_OF_DAY))
                } else {
                    binding.pickupTimePicker.setCurrentHour(minDate.get(Calendar.HOUR_OF_DAY))
                }
                viewModel.setSelectedStartTime(minDate.time)
            }
        }
        // Replaces any earlier listener. The stored time keeps today's date, and its seconds and
        // milliseconds come from the current moment.
        binding.pickupTimePicker.setOnTimeChangedListener { timePicker, hourOfDay, minutes ->
            val localCalendar = Calendar.getInstance()
            localCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            localCalendar.set(Calendar.MINUTE, minutes)
            viewModel.setSelectedStartTime(localCalendar.time)
        }
    }

    /**
     * Unlike the start picker, the minTime itself is not stored here; the end time is rebuilt from
     * the hour and minute the picker shows once its hour is set.
     */
    private fun handleEndTimePicker(minTime : Long? = null) {
        binding.dropOffTimePicker.setIs24HourView(false)
        binding.dropOffTimePicker.setIsIntervalPicker(true)
        if(minTime != null) {
            Calendar.getInstance().also {
                it.setTimeInMillis(minTime)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.dropOffTimePicker.setHour(it.get(Calendar.HOUR_OF_DAY))
                } else {
                    binding.dropOffTimePicker.setCurrentHour(it.get(Calendar.HOUR_OF_DAY))
                }
            }
        }
        // Start from today and take the hour and minute currently shown by the picker
        viewModel.setSelectedEndTime(Calendar.getInstance().time)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This changes, in place, the Calendar the view model exposes as selectedEndTime, so
            // it relies on setSelectedEndTime having just filled it.
            viewModel.selectedEndTime?.set(Calendar.HOUR_OF_DAY, binding.dropOffTimePicker.hour)
            viewModel.selectedEndTime?.set(Calendar.MINUTE, binding.dropOffTimePicker.minute)
        } else {
            viewModel.selectedEndTime?.set(Calendar.HOUR_OF_DAY, binding.dropOffTimePicker.currentHour)
            viewModel.selectedEndTime?.set(Calendar.MINUTE, binding.dropOffTimePicker.currentMinute)
        }
        binding.dropOffTimePicker.setOnTimeChangedListener { timePicker, hourOfDay, minutes ->
            val localCalendar = Calendar.getInstance()
            localCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            localCalendar.set(Calendar.MINUTE, minutes)
            viewModel.setSelectedEndTime(localCalendar.time)
        }
    }

    // Hosts the Flutter range calendar and listens for the selected range over a method channel
    private fun attachCalendarView() {
        showDefaultLoading()
        // Each activity instance gets its own engine running the app bundle's "main" Dart
        // entrypoint.
        flutterViewEngine = FlutterViewEngine(FlutterEngine(this).apply {
            dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main"))
        })
        // The channel name must match the one the Dart side registers, or calls in both directions
        // go nowhere.
        methodChannel = MethodChannel(flutterViewEngine?.engine?.dartExecutor?.binaryMessenger, "yelo.calendar/rangeCalendar2")
        methodChannel?.setMethodCallHandler { methodCall, result ->
            if(methodCall.method == "sendSelectedDateRangesMethodName") {
                receiveCalendarRangeResultFromFlutter(methodCall,result)
            }
            else {
                // Any method other than the range report is answered as not implemented.
                result.notImplemented()
            }
        }
        flutterViewEngine?.attachToActivity(this)
        flutterView = FlutterView(this)
        // The limits are sent only when the Flutter UI is reported as displayed, so the Dart
        // calendar is running when they arrive. If the UI is displayed again, they are sent again.
        flutterViewEngine?.engine?.renderer?.addIsDisplayingFlutterUiListener(object: FlutterUiDisplayListener {
            override fun onFlutterUiDisplayed() {
                hideDefaultLoading()
                loadMinAndMaxDateConfigurations()
            }

            override fun onFlutterUiNoLongerDisplayed() {
            }
        })
        // The listener is registered before the view is attached, so the first displayed frame is
        // not missed.
        binding.calendar.addView(flutterView)
        flutterView?.let { flutterViewEngine?.attachFlutterView(it) }
    }

    private fun sendMinMaxDatesToFlutter() {
        // Dart receives a JSON string, not a map. The chosen range goes only when both ends exist.
        // The colour is the ARGB int in hex with no '#', for example 0xFF2196F3 gives "ff2196f3",
        // and leading zeros are dropped.
        methodChannel?.invokeMethod("receiveMinMaxDatesMethodName", JSONObject(HashMap<String,String>().apply {
            put("minimum_pickup_date", DateUtil.formatCalendar(viewModel.getMinPickUpDate() ,"yyyy-MM-dd'T'HH:mm:ss'Z'"))
            put("maximum_drop_off_date", DateUtil.formatCalendar(viewModel.getMaxSelectableRange(),"yyyy-MM-dd'T'HH:mm:ss'Z'"))
            val chosenStartCalendar = viewModel.getChosenStartDateCalendar()
            val chosenEndCalendar = viewModel.getChosenEndDateCalendar()
            if(chosenStartCalendar != null && chosenEndCalendar != null) {
                put("chosen_start_date",DateUtil.formatCalendar(chosenStartCalendar, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                put("chosen_end_date",DateUtil.formatCalendar(chosenEndCalendar, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                put("selected_range_background_color", Integer.toHexString(resources.getColor(R.color.colorPrimary,resources.newTheme())))
            } else {
                put("selected_range_background_color", Integer.toHexString(resources.getColor(R.color.colorPrimary)))
            }
        }).toString())
    }

    private fun receiveCalendarRangeResultFromFlutter(methodCall : MethodCall, result: MethodChannel.Result) {
        // Nothing happens when arguments are null or START_DATE is missing; END_DATE is then never
        // read.
        methodCall.arguments?.apply {
            methodCall.argument<String>("START_DATE")?.let {startDateString ->
                val valPickedStartDate = Calendar.getInstance()
                valPickedStartDate.time = DateUtil.getDateFromString(startDateString, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                // On a valid start, any earlier end date is cleared. On an invalid start, the
                // method returns after the reset, so END_DATE is not examined.
                if(viewModel.validPickupDate(valPickedStartDate)) {
                    setSelectedStartDate(valPickedStartDate)
                    // A pickup today must not start before the earliest allowed time
                    if (viewModel.isSelectDateIsToday(valPickedStartDate) && viewModel.isValidSelectedStartTime().not()) {
                        handleStartTimePicker(viewModel.getMinPickUpDate().timeInMillis)
                    }
                } else {
                    displayPickupValidationMessage()
                    resetViews()
                    return
                }
                // END_DATE is optional, so a start alone stays selected. An invalid end resets the
                // whole range, including the valid start just stored.
                methodCall.argument<String>("END_DATE")?.let {endDateString ->
                    val valPickedEndDate = Calendar.getInstance()
                    valPickedEndDate.time = DateUtil.getDateFromString(endDateString, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    if(viewModel.validDropOffDate(valPickedStartDate,valPickedEndDate)) {
                        setSelectedEndDate(valPickedEndDate)
                    } else {
                        displayDropOffValidationMessage()
                        resetViews()
                    }
                }
            }
        }
    }

    private fun displayPickupValidationMessage() {
        // Falls back to the default constant when the operating country or its maxDaysToBook is
        // null.
        val maxPickupDays = viewModel.operatingCountry?.maxDaysToBook ?:  Constants.DEFAULT_MAX_DAYS_TO_BOOK
        YeloAlertDialog(this)
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.calendar_pickup_date_validation_message, maxPickupDays.toString()) )
            .setCancelButtonVisibility(false)
            .setOkBtnClickListener { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .build()
    }
    private fun displayDropOffValidationMessage() {
        // The day limit is passed to the string as text and the hour limit as it is; both fall
        // back to defaults when the country data is null.
        val maxDropOffDays = viewModel.operatingCountry?.bookingDropOffMaxDays ?:  Constants.DEFAULT_MAX_DAYS_TO_DROP_OFF
        val minDropOffHours = viewModel.operatingCountry?.bookingDropOffMinHours ?:  Constants.DEFAULT_MIN_HOURS_TO_DROP_OFF
        YeloAlertDialog(this)
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.calendar_date_validation_message, maxDropOffDays.toString(), minDropOffHours))
            .setCancelButtonVisibility(false)
            .setOkBtnClickListener { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .build()
    }

    // Picking a new start date clears any previously selected end date
    private fun setSelectedStartDate(startDate : Calendar) {
        viewModel.setSelectedStartDateCalendar(startDate)
        viewModel.setSelectedEndDateCalendar(null)
    }
    private fun setSelectedEndDate(endDate : Calendar) {
        viewModel.setSelectedEndDateCalendar(endDate)
    }

    /**
     * Open so a subclass can send different or extra configuration once the Flutter UI is
     * displayed.
     */
    open fun loadMinAndMaxDateConfigurations() {
        sendMinMaxDatesToFlutter()
    }

    override fun onPause() {
        super.onPause()
        // Lifecycle changes are forwarded so the engine pauses and stops along with the activity.
        flutterViewEngine?.pauseActivity()
    }
    override fun onStop () {
        super.onStop()
        flutterViewEngine?.stopActivity()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from the layout first, then detached from the engine, and the
        // activity is detached last.
        binding.calendar.removeView(flutterView)
        flutterViewEngine?.detachFlutterView()
        flutterViewEngine?.detachActivity()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are passed to the engine first so Flutter plugins can handle them before the
        // base class does.
        flutterViewEngine?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onUserLeaveHint() {
        flutterViewEngine?.onUserLeaveHint()
        super.onUserLeaveHint()
    }
}
