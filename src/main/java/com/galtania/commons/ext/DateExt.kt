/*
 * Helpers that parse, format and compare java.util.Date values for display and for API strings.
 * Shared top-level formatters are passed into the first converter, while the other functions build
 * a new SimpleDateFormat on each call with an explicit locale and time zone. UTC-to-local
 * conversion works by parsing with a UTC-zoned formatter and formatting with one in the device's
 * default zone. Weekday checks copy the date into a fresh default-zone Calendar, and the today,
 * yesterday and tomorrow checks shift the instant by one day before calling DateUtils.isToday.
 * Parse failures return an empty string or null instead of throwing.
 */
package com.galtania.commons.ext

import android.text.format.DateUtils
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.utils.FdLogsUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * These shared formatters have no zone set, so they use the device's default time zone; the first
 * three also use the device's default locale.
 */
val createdAtFormat = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault())
val FULL_DETAIL_DATE_WITH_TIME_ZONE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
val notifDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
/**
 * Locale.ENGLISH keeps month names and abbreviations in English whatever the device language is.
 */
val ddMMMyyyyFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
val ddMMMMyyyyFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
val yyyy_MM_ddFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
val MMMMyyyyddFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
val MMMFormat = SimpleDateFormat("MMM", Locale.ENGLISH)
val MMFormat = SimpleDateFormat("MM", Locale.ENGLISH)

/**
 * Each formatter keeps its own zone and locale, so the converted text depends on how the caller
 * set them up; a null parse or any exception is logged and returns an empty string.
 */
fun convertDateStringToFormattedDate(
    dateString: String,
    inputFormat: SimpleDateFormat,
    outputFormat: SimpleDateFormat
): String {
    return try {
        inputFormat.parse(dateString)?.let {
            outputFormat.format(it)
        } ?: emptyString()
    } catch (e: Exception) {
        FdLogsUtils.e("Error : $e")
        emptyString()
    }
}

/**
 * The result is an instant, so "local" only shows up when it is formatted with a default-zone
 * formatter; an unparseable string returns null and nothing is logged.
 */
fun convertUTCToLocalDateTime(
    dateString: String,
    inputFormat: String,
    locale: Locale = Locale.ENGLISH
): Date? {
    val sdf = SimpleDateFormat(inputFormat, locale)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        val date = sdf.parse(dateString)
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.timeZone = TimeZone.getDefault()
            calendar.time
        } else null
    } catch (e: Exception) {
        null
    }
}

/**
 * Formats the current instant in UTC, so the output is the same on every device, whatever its
 * zone.
 */
fun getCurrentDateTimeInUTC(outputFormat: String): String {
    val sdf = SimpleDateFormat(outputFormat, Locale.ENGLISH)

    sdf.timeZone = TimeZone.getTimeZone("UTC")

    return sdf.format(Date())
}

/**
 * The input text is read as UTC and written in the device zone, so "12:00" in UTC is shown as
 * "19:00" on a device at UTC+7.
 */
fun convertDateStringToFormattedDate(
    dateString: String,
    inputFormat: String, // Format of the input date string
    outputFormat: String, // Desired format of the output date string
    locale: Locale = Locale.ENGLISH
): String {
    val inputSdf = SimpleDateFormat(inputFormat, locale).apply {
        timeZone = TimeZone.getTimeZone("UTC") // Assume input is in UTC
    }
    val outputSdf = SimpleDateFormat(outputFormat, locale).apply {
        timeZone =
            TimeZone.getDefault() // Convert to the device's local time zone
    }

    return try {
        inputSdf.parse(dateString)?.let { date ->
            outputSdf.format(date)
        } ?: emptyString()
    } catch (e: Exception) {
        FdLogsUtils.e("Error : $e")
        emptyString()
    }
}


/**
 * Uses the default locale and zone; returns null if formatting throws.
 */
fun Date.convertTo(format: String): String? {
    val sdf = SimpleDateFormat(format)
    return try {
        sdf.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null

    }
}


/**
 * Like toCalendar, returns a new default-zone Calendar set to this instant, so changing it leaves
 * the Date as it was.
 */
fun Date.getCalendar(): Calendar = Calendar.getInstance().apply {
    time = this@getCalendar
}

fun String.getCurrentTimeInFormat(): String =
    SimpleDateFormat(this, Locale.getDefault()).format(Date())

/**
 * Counts whole days from date to the current time, truncated toward zero: 36 hours gives 1, and a
 * date in the future gives zero or a negative count.
 */
fun Date.days(date: Date): Int {
    val difference: Long = Calendar.getInstance().timeInMillis - date.time
    return TimeUnit.MILLISECONDS.toDays(difference).toInt()
}

fun Calendar.getDayOfMonth(): Int = get(Calendar.DAY_OF_MONTH)

/**
 * Each weekday check reads DAY_OF_WEEK in the device zone, so the same instant can fall on
 * different days on devices in different zones.
 */
fun Date.isSunday(): Boolean = Calendar.getInstance()
    .apply { time = this@isSunday }
    .get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY

fun Date.isMonday(): Boolean = Calendar.getInstance()
    .apply { time = this@isMonday }
    .get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY

fun Date.isTuesday(): Boolean = Calendar.getInstance()
    .apply { time = this@isTuesday }
    .get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY

fun Date.isWednesday(): Boolean = Calendar.getInstance()
    .apply { time = this@isWednesday }
    .get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY

fun Date.isThursday(): Boolean = Calendar.getInstance()
    .apply { time = this@isThursday }
    .get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY

fun Date.isFriday(): Boolean = Calendar.getInstance()
    .apply { time = this@isFriday }
    .get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY

fun Date.isSaturday(): Boolean = Calendar.getInstance()
    .apply { time = this@isSaturday }
    .get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY

/**
 * The weekend is only Saturday and Sunday; isWeekday is its exact negation.
 */
fun Date.isWeekend(): Boolean = isSaturday() || isSunday()

fun Date.isWeekday(): Boolean = !isWeekend()

fun Date.toCalendar(): Calendar = Calendar.getInstance().apply {
    time = this@toCalendar
}

fun Date.isToday(): Boolean =
    DateUtils.isToday(this@isToday.time)

// 86_400_000 ms = one day
fun Date.isYesterday(): Boolean =
    DateUtils.isToday(this@isYesterday.time + 86_400_000L)

/**
 * Subtracts one day so that an instant falling on tomorrow lands on today.
 */
fun Date.isTomorrow(): Boolean =
    DateUtils.isToday(this@isTomorrow.time - 86_400_000L)

/**
 * Calendar.add rolls over month and year boundaries, so the first day of a year gives the last day
 * of the year before.
 */
fun Date.yesterday(): Date = this@yesterday.toCalendar().apply {
    this.add(Calendar.DAY_OF_YEAR, -1)
}.time

fun Date.tomorrow(): Date = this@tomorrow.toCalendar().apply {
    this.add(Calendar.DAY_OF_YEAR, 1)
}.time

fun Date.isBeforeNow(): Boolean = Date().before(this@isBeforeNow)
fun Date.isAfterNow(): Boolean = Date().after(this@isAfterNow)

/**
 * With day 3 and day 7 in the same month the result is "3 - 7 Mar"; across months it is "28 Feb -
 * 3 Mar". Only the month abbreviations are compared.
 */
fun formatDateRange(startDate: Date, endDate: Date): String {
    val dayFormatDefault = SimpleDateFormat("d", Locale.getDefault())
    val monthFormatDefault = SimpleDateFormat("MMM", Locale.getDefault())

    val startDay = dayFormatDefault.format(startDate)
    val endDay = dayFormatDefault.format(endDate)
    val startMonth = monthFormatDefault.format(startDate)
    val endMonth = monthFormatDefault.format(endDate)

    return if (startMonth == endMonth) {
        "$startDay - $endDay $startMonth"
    } else {
        "$startDay $startMonth - $endDay $endMonth"
    }
}
/**
 * Uses a 24-hour clock with no date, e.g. "09:00 - 17:30".
 */
fun formatTimeRange(startDate: Date, endDate: Date): String {
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val startTime = timeFormat.format(startDate)
    val endTime = timeFormat.format(endDate)
    return "$startTime - $endTime"
}

/**
 * Now, as "yyyy-MM-dd HH:mm:ss" in the device's zone.
 */
val currentDate: String
    get() = SimpleDateFormat(TypeConstant.DateType.DATETIMEDASH, Locale.getDefault()).format(Date())

/** The property form of [getDisplayTimeZone] the order screens read. */
val displayTimeZone: String
    get() = getDisplayTimeZone()
