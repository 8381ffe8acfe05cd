package com.cymera.carsapp.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date text in and out. Every pattern is read and written with English names and digits in the
 * device time zone, so a quoted 'Z' is only a literal letter and text the app formats parses back
 * to the same instant.
 */
object DateUtil {

    /** The form request bodies carry, e.g. "2024-03-05T14:30:00.000Z". */
    private const val API_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /** The form the server sends its dates in, e.g. "03/05/2024 02:30:00 PM". */
    private const val SERVER_FORMAT = "MM/dd/yyyy hh:mm:ss aaa"

    /** Oracle's DD-MON-YYYY HH24:MI:SS, e.g. "05-Mar-2024 14:30:00", for the analytics events. */
    private const val ORACLE_FORMAT = "dd-MMM-yyyy HH:mm:ss"

    private const val SHORT_DATE_FORMAT = "dd/MM/yyyy"
    private const val CARD_EXPIRY_FORMAT = "MM/yy"
    private const val MILLISECONDS_DATE_FORMAT = "dd/MM/yyyy hh:mm aaa"

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH)

    fun getCurrentCalendar(): Calendar = Calendar.getInstance()

    /**
     * Null text, or text that does not match the pattern, gives the current time.
     */
    fun getDateFromString(date: String?, inputFormat: String): Date =
        date?.let { runCatching { formatter(inputFormat).parse(it) }.getOrNull() } ?: Date()

    /**
     * A null date gives "".
     */
    fun formatDate(date: Date?, outputFormat: String): String =
        date?.let { formatter(outputFormat).format(it) } ?: ""

    fun formatCalendar(calendar: Calendar?, outputFormat: String): String =
        formatDate(calendar?.time, outputFormat)

    /**
     * Rewrites date text from one pattern into another; null stays null. Text that does not match
     * inputFormat throws ParseException.
     */
    fun formatSelectedDate(inputFormat: String, outputFormat: String, date: String?): String? =
        date?.let { formatter(outputFormat).format(formatter(inputFormat).parse(it)) }

    /**
     * Short form dd/MM/yyyy of date text read with inputFormat.
     */
    fun formatSelectedDate(inputFormat: String, date: String?): String? =
        formatSelectedDate(inputFormat, SHORT_DATE_FORMAT, date)

    fun getAPIFormat(date: Date?): String = formatDate(date, API_FORMAT)

    fun getDateFromServerFormat(date: Date?): String = formatDate(date, SERVER_FORMAT)

    fun getOracleFormat(date: Date?): String = formatDate(date, ORACLE_FORMAT)

    /**
     * Whole days from start to end, truncated; 0 when either is missing.
     */
    fun getDaysDifference(startMillis: Long?, endMillis: Long?): Long {
        if (startMillis == null || endMillis == null) return 0
        return (endMillis - startMillis) / (1000L * 60 * 60 * 24)
    }

    /**
     * Whole hours from start to end, truncated.
     */
    fun getHoursDifference(startMillis: Long, endMillis: Long): Long =
        (endMillis - startMillis) / (1000L * 60 * 60)

    /**
     * True when first falls on a later day than second (time of day ignored); false when second
     * is missing.
     */
    fun isDateAfterByCalendarFormat(first: Calendar, second: Calendar?): Boolean {
        second ?: return false
        return dayKey(first) > dayKey(second)
    }

    fun isDateAfterByDateFormat(first: Date, second: Date): Boolean =
        isDateAfterByCalendarFormat(
            Calendar.getInstance().apply { time = first },
            Calendar.getInstance().apply { time = second })

    /**
     * True when first's time of day (hour and minute) is later than second's; the dates are
     * ignored. False when either is missing.
     */
    fun isTimeAfterByCalendarFormat(first: Calendar?, second: Calendar?): Boolean {
        if (first == null || second == null) return false
        return minuteOfDay(first) > minuteOfDay(second)
    }

    /**
     * A duration in hours as "D days H hours", with the localized words passed in.
     */
    fun getDurationFromTime(hoursTime: Long, days: String, hours: String): String =
        "${hoursTime / 24} $days ${hoursTime % 24} $hours"

    /**
     * A server date (e.g. a card's expiry) shown as month/two-digit year, e.g. "03/27".
     */
    fun getMonthYearDateFormat(date: String): String =
        formatDate(getDateFromString(date, SERVER_FORMAT), CARD_EXPIRY_FORMAT)

    fun getDateFromMilliseconds(milliseconds: Long): String =
        formatDate(Date(milliseconds), MILLISECONDS_DATE_FORMAT)

    private fun dayKey(calendar: Calendar) =
        calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)

    private fun minuteOfDay(calendar: Calendar) =
        calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
}
