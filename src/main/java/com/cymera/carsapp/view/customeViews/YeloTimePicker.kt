/*
 * Replaces the platform TimePicker's spinner hour and minute labels with zero-padded strings, and
 * can switch the minute spinner to a four-slot list of "00"/"30" labels. The constructors first
 * wrap the context in ContextLocaleWrapper so the platform picker is built under a chosen locale,
 * taken from the XML attribute or fixed to US. The setup methods find the platform's internal
 * "hour", "minute" and "amPm" spinners by system id and install the label arrays. Time-change
 * callbacks then report hour and minute parsed back from those labels rather than the platform's
 * own values.
 */
package com.cymera.carsapp.view.customeViews

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.appcompat.view.ContextThemeWrapper
import com.cymera.carsapp.R
import java.util.Locale

class YeloTimePicker : TimePicker {
    val MINUTES_INTERVAL = 4
    val MINIMUM_HOURS_INTERVAL_VALUE = 0
    val MINIMUM_MINUTES_INTERVAL_VALUE = 0
    val MINUTES_IN_HOUR = 60
    val HOURS_COUNT_AM_PM = 12
    val HOURS_COUNT_OF_DAY = 24
    val INDEX_OF_12_AM_HOUR = 11
    val INDEX_OF_12_PM_HOUR = 23
    val MID_NIGHT = 0
    val MID_DAY = 12
    val AM_INDEX = 0
    val PM_INDEX = 1


    var minutePicker: NumberPicker? = null
    var hourPicker: NumberPicker? = null
    /**
     * Filled by setTimePickerMinutesIntervals; it is read by minuteByIndex only when
     * isIntervalMinutePicker is true.
     */
    var displayedIntervalMinutesValues = arrayOfNulls<String>(MINUTES_INTERVAL)
    var displayedDefaultMinutesValues = arrayOfNulls<String>(MINUTES_IN_HOUR)
    var displayed12HoursValues = arrayOfNulls<String>(HOURS_COUNT_AM_PM)
    var displayed24HoursValues = arrayOfNulls<String>(HOURS_COUNT_OF_DAY)
    var isIntervalMinutePicker = false

    /**
     * Code-created pickers are configured here at once, because onFinishInflate is only reached
     * through XML inflation.
     */
    constructor(context: Context) : super(ContextLocaleWrapper(context, Locale.US)) {
        setDefaultTimePicker()
        setTimePickerHoursIntervals()
    }
    constructor(context: Context, attrs: AttributeSet) : super(
        ContextLocaleWrapper(
            context,
            getLocaleFromAttrs(context, attrs, 0)
        ), attrs
    ) {
    }

    /**
     * Passing true lets the wrapper switch the JVM default locale on pre-N devices while the
     * superclass builds its views. The call right after super restores the previous default.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        ContextLocaleWrapper(context, getLocaleFromAttrs(context, attrs, defStyleAttr), true),
        attrs,
        defStyleAttr
    ) {
        (getContext() as ContextLocaleWrapper).resetDefaultLocale()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated pickers are configured here, after the platform child views exist, so the
        // system-id lookups below can find them.
        if (isIntervalMinutePicker) setTimePickerMinutesIntervals() else setDefaultTimePicker()
        setTimePickerHoursIntervals()
    }



    /**
     * Must be called for the interval mode to affect minuteByIndex, since this flag decides which
     * label array is parsed.
     */
    fun setIsIntervalPicker(isIntervalMinutePicker: Boolean) {
        this.isIntervalMinutePicker = isIntervalMinutePicker
        if (isIntervalMinutePicker) setTimePickerMinutesIntervals() else setDefaultTimePicker()
    }

    private fun setTimePickerMinutesIntervals() {
        displayedIntervalMinutesValues[0] = String.format(Locale.US, "00")
        displayedIntervalMinutesValues[1] = String.format(Locale.US, "30")
        displayedIntervalMinutesValues[2] = String.format(Locale.US, "00")
        displayedIntervalMinutesValues[3] = String.format(Locale.US, "30")
        // The platform's internal spinner is looked up by its system id. If it is absent, the
        // lookup returns null and the labels are left untouched.
        val picker = this.findViewById<NumberPicker>(
            Resources.getSystem().getIdentifier("minute", "id", "android")
        )
        if (picker != null) {
            minutePicker = picker
            minutePicker?.minValue = MINIMUM_MINUTES_INTERVAL_VALUE
            minutePicker?.maxValue = displayedIntervalMinutesValues.size - 1
            minutePicker?.displayedValues = displayedIntervalMinutesValues
            // The formatter maps the spinner index to its label, so index 3 shows "30".
            minutePicker?.setFormatter { value -> displayedIntervalMinutesValues[value] }
        }
    }

    private fun setDefaultTimePicker() {
        for (i in 0 until MINUTES_IN_HOUR) {
            // This pads single digits so that 5 becomes "05" while 42 stays "42". Index i always
            // equals the minute value.
            if (i <= 9) displayedDefaultMinutesValues[i] =
                "0" + String.format(Locale.US, "%d", i) else displayedDefaultMinutesValues[i] =
                String.format(Locale.US, "%d", i)
        }
        val picker = this.findViewById<NumberPicker>(
            Resources.getSystem().getIdentifier("minute", "id", "android")
        )
        if (picker != null) {
            minutePicker = picker
            minutePicker?.minValue = MINIMUM_MINUTES_INTERVAL_VALUE
            minutePicker?.maxValue = displayedDefaultMinutesValues.size - 1
            minutePicker?.displayedValues = displayedDefaultMinutesValues
            minutePicker?.setFormatter { value -> displayedDefaultMinutesValues[value] }
        }
    }

    private fun setTimePickerHoursIntervals() {
        for (i in 0 until HOURS_COUNT_AM_PM) {
            // Index i holds hour i + 1, so index 0 is "01", index 8 is "09", index 9 is "10" and
            // index 11 is "12".
            if (i < 9) displayed12HoursValues[i] = "0" + String.format(
                Locale.US,
                ((i + 1).toString() + "")
            ) else displayed12HoursValues[i] = String.format(Locale.US, "%d", i + 1)
        }
        for (i in 0 until HOURS_COUNT_OF_DAY) {
            // Index i holds hour i, so index 0 is "00" and index 23 is "23".
            if (i < 10) displayed24HoursValues[i] = "0" + String.format(
                Locale.US,
                (i.toString() + "")
            ) else displayed24HoursValues[i] = String.format(Locale.US, "%d", i)
        }
        val picker = this.findViewById<NumberPicker>(
            Resources.getSystem().getIdentifier("hour", "id", "android")
        )
        if (picker != null) {
            hourPicker = picker
            hourPicker?.minValue = MINIMUM_HOURS_INTERVAL_VALUE
            // Range and labels follow is24HourView when this runs, so changing the 24-hour mode
            // afterwards does not rebuild them here.
            hourPicker?.maxValue =
                if (this.is24HourView) displayed24HoursValues.size - 1 else displayed12HoursValues.size - 1
            hourPicker?.displayedValues =
                if (this.is24HourView) displayed24HoursValues else displayed12HoursValues
            hourPicker?.setFormatter { value -> if (this.is24HourView) displayed24HoursValues[value] else displayed12HoursValues[value] }
        }
    }

    override fun setOnTimeChangedListener(onTimeChangedListener: OnTimeChangedListener?) {
        // The platform's hourOfDay and minute are ignored. Values are recomputed from the
        // displayed labels so they match what the user sees.
        super.setOnTimeChangedListener { view, hourOfDay, minute ->
            returnOnTimeChange(
                onTimeChangedListener
            )
        }
        // The new listener is also invoked once immediately with the current selection.
        returnOnTimeChange(onTimeChangedListener)
    }

    fun returnOnTimeChange(onTimeChangedListener: OnTimeChangedListener?) {
        if (onTimeChangedListener != null) {
            onTimeChangedListener.onTimeChanged(this, hourByIndex, minuteByIndex)
        }
    }

    // Converts the displayed hour value and, in 12-hour view, the AM/PM selection into an hour of the day
    private val hourByIndex: Int
        get() {
            val amPmPicker = this.findViewById<NumberPicker>(
                Resources.getSystem().getIdentifier("amPm", "id", "android")
            )
            // With no AM/PM spinner, PM is assumed.
            val amPmIndex = amPmPicker?.value ?: PM_INDEX
            // The label at the hour spinner's index is parsed, or index 0 when no spinner was
            // found. The label array must already be filled, or the non-null assertion throws.
            val hours = Integer.valueOf(
                (if (this.is24HourView) displayed24HoursValues else displayed12HoursValues)[if (hourPicker != null) hourPicker!!.value else 0]!!
            )!!
            if (this.is24HourView) return hours
            // In 12-hour view, "12" with AM gives 0 and "12" with PM gives 12. "7" with AM stays
            // 7, and "7" with PM gives 19.
            return if (amPmIndex == AM_INDEX && hours == 12) MID_NIGHT
            else if ((amPmIndex == AM_INDEX && hours != 12) || (amPmIndex == PM_INDEX && hours == 12)) hours
            else hours + 12
        }

    private val minuteByIndex: Int
        get() {
            // The selected label is parsed back to minutes. For example, interval index 3 reads
            // "30" and gives 30, and default index 5 reads "05" and gives 5. The chosen array must
            // have been filled by its setup method first.
            return if (isIntervalMinutePicker) {
                if (displayedIntervalMinutesValues.isNotEmpty())
                    Integer.valueOf(displayedIntervalMinutesValues[minutePicker?.value ?: 0]!!)!! else 0
            } else {
                if (displayedDefaultMinutesValues.isNotEmpty())
                    Integer.valueOf(displayedDefaultMinutesValues[minutePicker?.value ?: 0]!!)!! else 0
            }
        }

    /**
     * Overrides the locale of a copied configuration so the resources and formats used while
     * building the picker follow that locale. The theme of the wrapped context is kept.
     */
    private class ContextLocaleWrapper(context: Context, locale: Locale, overwriteDefaultLocale: Boolean) :
        ContextThemeWrapper(context, context.theme) {
        private var defaultLocale: Locale? = null


        constructor(context: Context, locale: Locale) : this(context, locale, false) {}

        fun resetDefaultLocale() {
            // Restoring only applies before API 24, matching the only case where init changes the
            // JVM default.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val previousLocale = defaultLocale
                if (previousLocale != null) {
                    Locale.setDefault(previousLocale)
                }
            }
        }


        init {
            val configuration = Configuration(context.resources.configuration)
            // From API 24 the locale and layout direction are set through the configuration
            // methods. Older versions use the locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale)
                configuration.setLayoutDirection(locale)
            } else {
                configuration.locale = locale
            }
            applyOverrideConfiguration(configuration)
            // On older versions of Android, we also have to change the default locale.
            if (overwriteDefaultLocale && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if (Locale.getDefault() != defaultLocale) {
                    // Saves the current default so resetDefaultLocale can put it back.
                    defaultLocale = Locale.getDefault()
                    Locale.setDefault(locale)
                }
            }
        }
    }

    companion object {
        /**
         * This lives in the companion because it must run as a super-constructor argument, before
         * any instance method is callable.
         */
        fun getLocaleFromAttrs(
            context: Context, attrs: AttributeSet?,
            defStyleAttr: Int
        ): Locale {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.YeloBookingTimePicker,
                defStyleAttr, 0
            )
            val localeString =
                typedArray.getString(0)
            typedArray.recycle()
            // If the attribute is missing, the device's default locale is used. Otherwise the
            // string is used as a language for Locale.
            return if (localeString == null) Locale.getDefault() else Locale(localeString)
        }
    }
}
