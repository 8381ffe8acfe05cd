/*
 * Holds one date-time picked by the user and checks it against optional lower and upper bounds.
 * The private Calendar starts at the current moment, or at the date given to initSelectedDateTime,
 * and setSelectedDate and setSelectedTime then overwrite its date fields and time fields in place.
 * finalSelectedDate reads that Calendar as a Date, and the two validity checks compare it with
 * minDateTime and maxDateTime. An unset bound always passes its check, and its formatted getter
 * returns an empty string.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import android.text.format.DateUtils
import com.cymera.carsapp.util.DateUtil
import java.util.Calendar
import java.util.Date

class SingleDateTimeViewModel(application: Application) : BaseViewModel(application) {

   /**
    * Falls back to the current moment only when selectedDate is null; this class never assigns
    * null to it, so in practice this is the selected time.
    */
   val finalSelectedDate:Date
        get() {
            var date: Date? = Date()
            if (selectedDate != null && selectedDate?.time != null) {
                date = selectedDate?.time
            }
            return date!!
        }


    private var selectedDate: Calendar? = Calendar.getInstance()
    fun initSelectedDateTime(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        selectedDate = calendar
    }

    /**
     * monthOfYear goes straight into Calendar.MONTH, which counts from 0, so 0 means January and
     * 11 means December.
     */
    fun setSelectedDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        selectedDate?.set(Calendar.YEAR, year)
        selectedDate?.set(Calendar.MONTH, monthOfYear)
        selectedDate?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    fun setSelectedTime(calendar: Calendar) {
        selectedDate?.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
        selectedDate?.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        // Seconds are cleared, but milliseconds keep whatever the Calendar already held.
        selectedDate?.set(Calendar.SECOND, 0)
    }

    fun getFormattedSelectedTime(timeFormat: String): String {
        return DateUtil.formatDate(selectedDate?.time, timeFormat)
    }

    /**
     * Gives the selected instant as a lower time limit only when it falls on today; any other day
     * gives null, meaning no limit.
     */
    fun getMinTime(): Long? {
        val calendar = selectedDate
        if (calendar != null) {
            val timeInMillis = calendar.timeInMillis
            val isSelectedDateToday: Boolean =
                DateUtils.isToday(timeInMillis)
            return if (isSelectedDateToday) {
                timeInMillis
            } else {
                null
            }
        }
        return null
    }

    var minDateTime: Calendar? = null
    var maxDateTime: Calendar? = null

    fun setMaxDateTime(maxDate: Date) {
        maxDateTime = Calendar.getInstance()
        maxDateTime?.time = maxDate
    }

    fun setMinDateTime(minDate: Date) {
        minDateTime = Calendar.getInstance()
        minDateTime?.time = minDate
    }

    /**
     * Passes when the selection, with its seconds set to 0, is not before minDateTime.
     */
    fun isValidFinalSelectedDateWithMinDate():Boolean {
        if (minDateTime!=null){
            val dateTime = finalSelectedDate
            val finalDateTime = Calendar.getInstance()
            finalDateTime.time = dateTime
            finalDateTime.set(Calendar.SECOND, 0)
           return !finalDateTime.before(minDateTime)
        }else{
            return true
        }
    }
    /**
     * Seconds and milliseconds are zeroed before comparing, so a selection of 10:30:45.500 is
     * compared as 10:30:00.000 against the maximum.
     */
    fun isValidFinalSelectedDateWithMaxDate():Boolean {
        if (maxDateTime!=null){
            val dateTime = finalSelectedDate
            val finalDateTime = Calendar.getInstance()
            finalDateTime.time = dateTime
            finalDateTime.set(Calendar.SECOND, 0)
            finalDateTime.set(Calendar.MILLISECOND, 0)
            return !finalDateTime.after(maxDateTime)
        }else{
            return true
        }
    }

    /**
     * "hh:mm aaa" gives 12-hour time with an AM/PM marker, for example "02:05 PM".
     */
    fun getFormattedMinDateTime():String{
        minDateTime?.let {
            return DateUtil.formatCalendar(it, "hh:mm aaa")
        }?: run {
            return ""
        }
    }

    fun getFormattedMaxDateTime():String{
        maxDateTime?.let {
            return DateUtil.formatCalendar(it, "hh:mm aaa")
        }?: run {
            return ""
        }
    }
}
