/*
 * Holds the pickup and drop-off date limits and the chosen start and end of a booking calendar.
 * The limit setters count from the current time. setMinPickupDate should run first, because the
 * maximum pickup and both drop-off limits are counted from the stored pickup minimum, and
 * otherwise from now. The limit getters hand out fresh Calendar copies and fall back to Constants
 * defaults when a limit is unset. Chosen dates arrive as millis, and their day and time parts can
 * be replaced separately. The date-time getters merge those parts, and the validation methods
 * check the result against operatingCountry limits or Constants defaults.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.response.CountryInfo
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.DateUtil

import java.util.Calendar
import java.util.Date

class CalendarViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Supplies the booking limits read by the validation methods; while it is null, each of them
     * falls back to its Constants default.
     */
    var operatingCountry: CountryInfo? = null
    val chosenStartDate = MutableLiveData<Calendar?>()
    val chosenEndDate = MutableLiveData<Calendar?>()
    /**
     * Day parts of the selection; the date-time getters combine them with the time parts below.
     */
    var selectedStartDate:Calendar?=null
    var selectedEndDate:Calendar?=null
    var selectedStartTime:Calendar?=null
    var selectedEndTime:Calendar?=null
    val pickupMinimumDate = MutableLiveData<Date?>()
    val pickupMaximumDate = MutableLiveData<Date?>()

    val dropOffMinimumDate = MutableLiveData<Date?>()
    val dropOffMaximumDate = MutableLiveData<Date?>()

    fun setMinPickupDate(minHoursToBook: Int) {
        pickupMinimumDate.value = DateUtil.getCurrentCalendar().apply {
            add(Calendar.HOUR_OF_DAY, minHoursToBook)
        }.time
    }
    fun setMaxPickupDate(maxDaysToBook: Int) {
        // Counts from the pickup minimum, so a minimum of now plus 2 hours with 30 days gives a
        // maximum of now plus 30 days and 2 hours.
        pickupMaximumDate.value = getMinPickUpDate().apply {
            add(Calendar.DAY_OF_MONTH, maxDaysToBook)
        }.time
    }
    fun setMinDropOffDate(minDropOffHours: Int) {
        // Both drop-off limits are measured from the pickup minimum, not from a chosen pickup, and
        // from the current time if no minimum is stored.
        dropOffMinimumDate.value = Calendar.getInstance().apply {
            pickupMinimumDate.value?.let {time = it }
        }.apply {
            add(Calendar.HOUR_OF_DAY, minDropOffHours)
        }.time
    }
    fun setMaxDropOffDate(maxDaysToDropOff: Int) {
        dropOffMaximumDate.value = Calendar.getInstance().apply {
            pickupMinimumDate.value?.let {time = it }
        }.apply {
            add(Calendar.DAY_OF_MONTH, maxDaysToDropOff)
        }.time
    }

    /**
     * Returns a new Calendar on each call, so callers may add to it without changing the stored
     * limit.
     */
    fun getMinPickUpDate(): Calendar {
        return pickupMinimumDate.value?.let { DateUtil.getCurrentCalendar().apply {time = it } } ?: DateUtil.getCurrentCalendar()
    }

    fun getMaxPickupDate(): Calendar {
        return pickupMaximumDate.value?.let { DateUtil.getCurrentCalendar().apply {time = it } }
            ?: DateUtil.getCurrentCalendar().apply {
              add(Calendar.DAY_OF_MONTH,Constants.DEFAULT_MAX_DAYS_TO_BOOK)
            }
    }

    fun getMinDropOffDate(): Calendar {
        return dropOffMinimumDate.value?.let { DateUtil.getCurrentCalendar().apply {time = it } } ?: DateUtil.getCurrentCalendar()
    }

    fun getMaxDropOffDate(): Calendar {
        return dropOffMaximumDate.value?.let { DateUtil.getCurrentCalendar().apply {time = it } }?: DateUtil.getCurrentCalendar().apply {
            add(Calendar.DAY_OF_MONTH,Constants.DEFAULT_MAX_DAYS_TO_DROP_OFF)
        }
    }

    fun setChosenStartDate(startDateTime: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = startDateTime
        }
        // All three fields hold the same Calendar instance, so later set() calls on
        // selectedStartDate also change the value inside chosenStartDate.
        chosenStartDate.value = calendar
        selectedStartDate = calendar
        selectedStartTime = calendar
    }

    fun getChosenStartDateCalendar(): Calendar? {
        // Returns the chosen value only when DateUtil does not report the minimum pickup as after
        // it; null means there is no usable preselection.
        return if (chosenStartDate.value != null && !DateUtil.isDateAfterByCalendarFormat(getMinPickUpDate(),chosenStartDate.value)){
            chosenStartDate.value
        }else  {
            null
        }
    }

    fun setChosenEndDate(endDateTime: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = endDateTime
        }
        chosenEndDate.value = calendar
        selectedEndDate = calendar
        selectedEndTime = calendar
    }

    fun getChosenEndDateCalendar(): Calendar? {
        // The end is checked against the minimum pickup date, the same bound used for the start.
        return if (chosenEndDate.value != null && !DateUtil.isDateAfterByCalendarFormat(getMinPickUpDate(),chosenEndDate.value)){
            chosenEndDate.value
        }else  {
            null
        }
    }

    fun setSelectedStartDateCalendar(calendar: Calendar?) {
        selectedStartDate = calendar
    }
    fun setSelectedStartTime(date: Date) {
        val calendar = Calendar.getInstance().apply{
            time = date
        }
        selectedStartTime = calendar
    }
    fun setSelectedEndDateCalendar(calendar: Calendar?) {
        selectedEndDate = calendar
    }
    fun setSelectedEndTime(date: Date) {
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        selectedEndTime = calendar
    }

    fun getDuration(): Long {
        return DateUtil.getDaysDifference(selectedStartDate?.timeInMillis,selectedEndDate?.timeInMillis)
    }

    fun getSelectedStartDateTime(): Date? {
        // Takes hour and minute from selectedStartTime and writes them into selectedStartDate in
        // place, with seconds set to zero, so a day at 00:00 with a time of 14:30 becomes that day
        // at 14:30:00. The result is null if either part is missing, and DateUtil formats the
        // value and parses it back through the same pattern.
        var date: Date?=null
        selectedStartTime?.let {  startTime->
            selectedStartDate?.let { startDate->
                startDate.set(Calendar.HOUR_OF_DAY,startTime.get(Calendar.HOUR_OF_DAY))
                startDate.set(Calendar.MINUTE,startTime.get(Calendar.MINUTE))
                startDate.set(Calendar.SECOND,0)
                date = DateUtil.getDateFromString(
                    DateUtil.formatCalendar(
                        startDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            }
        }
        return date
    }

    fun getSelectedEndDateTime(): Date? {
        var date: Date? = null
        selectedEndTime?.let { endTime->
            selectedEndDate?.let { endDate->
                endDate.set(Calendar.HOUR_OF_DAY,endTime.get(Calendar.HOUR_OF_DAY))
                endDate.set(Calendar.MINUTE,endTime.get(Calendar.MINUTE))
                endDate.set(Calendar.SECOND,0)
                date =  DateUtil.getDateFromString(
                    DateUtil.formatCalendar(
                        endDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            }
        }
        return date
    }

    fun isSelectDateIsToday(date: Calendar): Boolean {
        // Compares only day, month and year with the device's current time, so the hour plays no
        // part.
        val today = Calendar.getInstance()
        return date[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH] &&
                date[Calendar.MONTH] == today[Calendar.MONTH] &&
                date[Calendar.YEAR] == today[Calendar.YEAR]
    }

    fun isValidDurationInHours(): Boolean {

        // A missing start or end leaves that side at the current time before the hours are
        // measured.
        val startDateTime = Calendar.getInstance()
        val endDateTime = Calendar.getInstance()
        getSelectedStartDateTime()?.let { startDateTime.time = it }
        getSelectedEndDateTime()?.let { endDateTime.time = it }
        Log.e("CalendarViewModel","DurationsInHours: ${DateUtil.getHoursDifference(startDateTime.timeInMillis,endDateTime.timeInMillis)} - startDate: ${DateUtil.formatCalendar(startDateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'")} - endDate: ${DateUtil.formatCalendar(endDateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'")}")
        val durationInHours =  DateUtil.getHoursDifference(startDateTime.timeInMillis,endDateTime.timeInMillis)
        // Passes when the hour difference reaches the country's minimum drop-off hours, or the
        // default when no country is set.
        return durationInHours >= (operatingCountry?.bookingDropOffMinHours ?: Constants.DEFAULT_MIN_HOURS_TO_DROP_OFF)
    }

    fun isValidSelectedStartTime(): Boolean {
        // Only hour and minute are compared, not the day: with a minimum pickup at 13:45, 14:00
        // and 13:50 pass and 13:30 fails. A null start time fails.
        if (selectedStartTime != null && selectedStartTime?.get(Calendar.HOUR_OF_DAY)!! > getMinPickUpDate().get(Calendar.HOUR_OF_DAY)){
            return true
        }else if ( selectedStartTime != null && selectedStartTime!!.get(Calendar.HOUR_OF_DAY)== getMinPickUpDate().get(Calendar.HOUR_OF_DAY) &&
            selectedStartTime!!.get(Calendar.MINUTE)>=getMinPickUpDate().get(Calendar.MINUTE)){
            return true
        }
        return false
    }

    fun validPickupDate(startDate: Calendar): Boolean {
        // The day count from the minimum pickup to the candidate must not exceed maxDaysToBook.
        val s = DateUtil.getDaysDifference(getMinPickUpDate().timeInMillis, startDate.timeInMillis)
        return s <= (operatingCountry?.maxDaysToBook ?: Constants.DEFAULT_MAX_DAYS_TO_BOOK)
    }

    fun validDropOffDate(startDate: Calendar, endDate: Calendar): Boolean {
        // The day count between the given start and end is checked against the drop-off maximum.
        return DateUtil.getDaysDifference(startDate.timeInMillis , endDate.timeInMillis) <= (operatingCountry?.bookingDropOffMaxDays?: Constants.DEFAULT_MAX_DAYS_TO_DROP_OFF)
    }

    fun getMaxSelectableRange(): Calendar {
        val maxDate = Calendar.getInstance()
        val maxDaysToBook = operatingCountry?.maxDaysToBook
        val maxDaysToDropOff = operatingCountry?.bookingDropOffMaxDays
        // Both country values are needed: with 30 booking days and 7 drop-off days the range ends
        // 37 days from now. If either is missing, the default count is added instead.
        if (maxDaysToBook!=null && maxDaysToDropOff != null){
            maxDate.add(Calendar.DAY_OF_MONTH,maxDaysToBook+maxDaysToDropOff)
        }else{
            maxDate.add(Calendar.DAY_OF_MONTH,Constants.DEFAULT_MAX_CALENDAR_SELECTABLE_DAYS)
        }
        return maxDate
    }
}
