/*
 * Turns server timestamps into display strings and wraps a few Android system services. The date
 * helpers parse input with SimpleDateFormat in GMT. They then take an epoch-millisecond difference
 * against the current time, today's GMT midnight or a second timestamp, and choose a wording by
 * thresholds. agoTimeFormat relies on the shared createdAtFormat declared with the format helpers,
 * and convertToClosingDays relies on the Constants formats. Most helpers swallow errors and return
 * null or emptyString(), while getCoundownTimerOTP and getTimestampFromDate let ParseException
 * reach the caller.
 */
package com.galtania.android.util.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.galtania.android.util.common.Constants
import com.galtania.android.util.common.Logs
import com.galtania.commons.constants.RequestCodeConstant
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Returns a relative phrase such as "2 hours ago" for how long ago strDate was. It returns null
 * for an empty string, for any type other than String or Date, and for a parse failure. Each band
 * divides the elapsed milliseconds by its unit and uses a plural count only at a ratio of 1.90 or
 * more.
 */
fun agoTimeFormat(strDate: Any?, format: SimpleDateFormat = createdAtFormat): String? {
    try {
        if (strDate is String && strDate.isEmpty()) return null
        if (strDate !is String && strDate !is Date ) return null
        var getDate: Date? = null
        // The zone is set on the passed formatter itself, so the shared default createdAtFormat
        // stays in GMT for later callers too.
        format.timeZone = TimeZone.getTimeZone("GMT")
        if (strDate is String) {
            // A string that does not match the pattern throws ParseException, which the catch
            // below logs before the function returns null.
            getDate = format.parse(strDate)
        } else if (strDate is Date) {
            getDate = strDate
        }
        if (getDate != null) {
            val currentDate =
                GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
            currentDate.timeInMillis = getDate.time
            // Changing a calendar's zone keeps its timeInMillis, so the Jakarta zones here and
            // below do not change the difference computed next.
            currentDate.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

            val now = Date()
            val nowDate = GregorianCalendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta"))
            nowDate.timeInMillis = now.time

            // Positive when strDate is in the past; a future date gives a negative value, which
            // falls through every band to "Just Now".
            var calculatedResult: Long? = nowDate.timeInMillis - currentDate.timeInMillis

            // Kept when nothing below overwrites it, e.g. for under a minute or when the minute
            // count rounds to 1.
            var resultString:String = "Just Now"

            val timeSource = calculatedResult!!

            when {
                // A year is taken as 7 * 52 = 364 days and a month as 30 days; the bands nest from
                // largest to smallest.
                timeSource < TimeUnit.MILLISECONDS.convert(7 * 52, TimeUnit.DAYS) -> { //diff < year
                    when {
                        timeSource < TimeUnit.MILLISECONDS.convert(30, TimeUnit.DAYS) -> { //diff < month
                            when {
                                timeSource < TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS) -> { //diff < week
                                    when {
                                        timeSource < TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS) -> { //diff < day
                                            when {
                                                timeSource < TimeUnit.HOURS.toMillis(1) -> { //diff < Hour
                                                    // Example: 100 seconds gives 1.67, which rounds to
                                                    // 2, so "2 minutes ago"; 80 seconds gives 1.33,
                                                    // which rounds to 1 and keeps "Just Now".
                                                    if (timeSource > TimeUnit.MINUTES.toMillis(1)) {
                                                        val calculatedTime: Int =
                                                            (timeSource * 1.0 / (TimeUnit.MINUTES.toMillis(
                                                                1
                                                            ))).roundToInt()
                                                        if (calculatedTime > 1) {
                                                            resultString = calculatedTime.toString()+" minutes ago"
                                                        }
                                                    }
                                                }
                                                else -> {
                                                    val calculatedTime =
                                                        timeSource * 1.0 / (TimeUnit.HOURS.toMillis(
                                                            1
                                                        ))

                                                    // 1.5 hours reads "An hour ago", while 1.95 hours
                                                    // rounds to 2 and reads "2 hours ago".
                                                    resultString = if (calculatedTime >= 1.90) {
                                                        "${calculatedTime.roundToInt()} hours ago"
                                                    } else {
                                                        "An hour ago"
                                                    }
                                                }
                                            }
                                        }
                                        else -> {
                                            val calculatedTime =
                                                timeSource * 1.0 / TimeUnit.DAYS.toMillis(1)
                                            // 45 hours is 1.875 days and shows "Yesterday"; 46
                                            // hours is 1.92 days and shows "2 days ago".
                                            resultString = if (calculatedTime >= 1.90) {
                                                "${calculatedTime.roundToInt()} days ago"
                                            } else {
                                                "Yesterday"
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // Covers 7 to under 30 days, so the ratio spans 1.0 to about
                                    // 4.3: 10 days gives 1.43 and "Last week", and 14 days gives
                                    // 2.0 and "2 weeks ago".
                                    val calculatedTime = ((timeSource * 1.0) / ( TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS)))
                                    resultString = if (calculatedTime >= 1.90) {
                                        "${calculatedTime.roundToInt()} weeks ago"
                                    } else {
                                        "Last week"
                                    }
                                }
                            }
                        }
                        else -> {
                            // Covers 30 to under 364 days: 50 days gives 1.67 and "Last month",
                            // and 60 days gives 2.0 and "2 months ago".
                            val calculatedTime = ((timeSource * 1.0) / ( TimeUnit.MILLISECONDS.convert(30, TimeUnit.DAYS)))
                            resultString = if (calculatedTime >= 1.90) {
                                "${calculatedTime.roundToInt()} months ago"
                            } else {
                                "Last month"
                            }
                        }
                    }
                }
                else -> {
                    val calculatedTime = ((timeSource * 1.0) / ( TimeUnit.MILLISECONDS.convert(7 * 52, TimeUnit.DAYS)))
                    // This test is strictly greater than 1.90, unlike the others: 700 days (1.92)
                    // shows "2 years ago", while 400 days (1.10) shows "Last year".
                    resultString = if (calculatedTime > 1.90) {
                        "${calculatedTime.roundToInt()} years ago"
                    } else {
                        "Last year"
                    }
                }
            }
            return resultString
        }
    } catch (e: Exception){
        Logs.d(e.toString())
    }
    return null
}

fun shortTimeFormat(strDate: Date?, format: SimpleDateFormat  = createdAtFormat): String? {
    return null
}

/**
 * Force show keyboard.
 */
fun forceKeyboardShow(context: Context?) {
    // A null context leaves imm null, so nothing happens. toggleSoftInput flips the keyboard's
    // current state rather than only showing it.
    val imm =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}


/**
 * Function to hide keyboard
 */
fun hideSoftKeyboard(view: View, context: Context?) {
    // The view's window token tells the input method which window's keyboard to hide; a null
    // context makes this a no-op.
    val imm =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Returns endDate minus startDate in milliseconds, both parsed as GMT with yyyy-MM-dd'T'HH:mm:ss.
 * For example, 10:00:00 to 10:02:00 on the same day gives 120000. A mismatching string throws
 * ParseException to the caller, and an end before the start gives a negative result.
 */
@Throws(ParseException::class)
fun getCoundownTimerOTP(startDate: String, endDate: String): Long {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    format.timeZone = TimeZone.getTimeZone("GMT")
    val getDate: Date = format.parse(endDate)

    val currentDate =
        GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
    currentDate.timeInMillis = getDate.time.toLong()
    currentDate.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

    val now = Date()
    val nowDate = GregorianCalendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta"))
    nowDate.timeInMillis = now.time

    format.timeZone = TimeZone.getTimeZone("GMT")
    val getDateStart: Date = format.parse(startDate)

    val currentDateStart =
        GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
    currentDateStart.timeInMillis = getDateStart.time.toLong()
    currentDateStart.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

    val nowdateStart = GregorianCalendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta"))
    nowdateStart.timeInMillis = Date().time

    return (currentDate.timeInMillis- currentDateStart.timeInMillis)
}

/**
* Function To share
 */
fun shareText(activity: Activity, title: String, subject: String, message: String ) {
    val sendIntent: Intent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    sendIntent.putExtra(Intent.EXTRA_TEXT, message)
    sendIntent.type = "text/plain"

    // Starting the chooser for a result means the outcome comes back to this activity's
    // onActivityResult under REQUEST_CODE_SHARE.
    activity.startActivityForResult(
        Intent.createChooser(sendIntent,title ),
        RequestCodeConstant.REQUEST_CODE_SHARE
    )

}




/**
 * Describes the time until strDate as a bare span such as "3 hours" when isHighlight is true, or
 * as "Closing in 3 hours" otherwise. Counts are truncated with toInt, not rounded. Any exception,
 * such as a parse failure, returns an empty string.
 */
fun convertToClosingDays(strDate: String, format: SimpleDateFormat = Constants.FORMAT.CREATED_AT, isHighlight: Boolean = false ): String {
    try {

        val timeZone = TimeZone.getTimeZone("GMT")
        // Sets GMT on the caller's formatter, which for the default is the shared
        // Constants.FORMAT.CREATED_AT.
        format.timeZone = timeZone
        val getDate = format.parse(strDate)
        val currentDate =
            GregorianCalendar.getInstance(timeZone)
        getDate?.let { currentDate.timeInMillis = getDate.time.toLong() }
        currentDate.timeZone = timeZone

        val currentLocalDate = GregorianCalendar.getInstance(timeZone)

        // Moves the reference to 00:00:00.000 of today in GMT rather than the current moment, so a
        // given strDate gives the same result all day; 18:00 GMT today always reads 18 hours.
        currentLocalDate.set(currentLocalDate.get(Calendar.YEAR), currentLocalDate.get(Calendar.MONTH), currentLocalDate.get(Calendar.DATE), 0, 0, 0)
        currentLocalDate.set(Calendar.MILLISECOND, 0)
        val startTime = currentLocalDate.timeInMillis

        val millisFromMidnight = (currentDate.timeInMillis - startTime)
        // Any time at or before midnight, including past dates, is clamped to 0 and ends in the
        // soon wording.
        val timeSource = Math.max(millisFromMidnight, 0L)

        var timeConverted: String?

        if (isHighlight) {
            timeConverted = when {
                // Thresholds are tested from largest to smallest. For example, 90000000 ms divides
                // by 86400000 to 1.04, truncates to 1 and gives "1 days"; 11000000 ms divides by
                // 3600000 to 3.06 and gives "3 hours".
                timeSource >= 31449600000L -> {
                    val calculatedTime = (timeSource * 1.0 / 31449600000L).toInt()
                    if (calculatedTime > 1) "$calculatedTime years" else "1 year"
                }
                timeSource >= 2592000000L -> {
                    val calculatedTime = (timeSource * 1.0 / 2592000000L).toInt()
                    if (calculatedTime > 1) "$calculatedTime months" else "1 month"
                }
                timeSource >= 604800000L -> {
                    val calculatedTime = (timeSource * 1.0 / 604800000L).toInt()
                    if (calculatedTime > 1) "$calculatedTime weeks" else "1 week"
                }
                timeSource >= 86400000L -> {
                    val calculatedTime = (timeSource * 1.0 / 86400000L).toInt()
                    if (calculatedTime > 1) "$calculatedTime days" else "1 days"
                }
                else -> when {
                    timeSource >= 3600000L -> {
                        val calculatedTime = (timeSource * 1.0 / 3600000L).toInt()
                        if (calculatedTime > 1) "$calculatedTime hours" else "1 hours"
                    }
                    // Strictly above 60000, and a count of 1 shows as soon: 90000 ms (1.5,
                    // truncated to 1) reads "soon", while 125000 ms gives "2 minutes".
                    timeSource > 60000L -> {
                        val calculatedTime = (timeSource * 1.0 / 60000L).toInt()
                        if (calculatedTime > 1) "$calculatedTime minutes" else "soon"
                    }
                    else ->
                        "soon"
                }
            }
        } else {
            // Same thresholds and truncation as the highlight branch, with each phrase prefixed by
            // "Closing in" and the sub-minute cases reading "Closing Soon".
            timeConverted = when {
                    timeSource >= 31449600000L -> {
                        val calculatedTime = (timeSource * 1.0 / 31449600000L).toInt()
                        if (calculatedTime > 1) "Closing in $calculatedTime years" else "Closing in 1 year"
                    }
                    timeSource >= 2592000000L -> {
                        val calculatedTime = (timeSource * 1.0 / 2592000000L).toInt()
                        if (calculatedTime > 1) "Closing in $calculatedTime months" else "Closing in 1 month"
                    }
                    timeSource >= 604800000L -> {
                        val calculatedTime = (timeSource * 1.0 / 604800000L).toInt()
                        if (calculatedTime > 1) "Closing in $calculatedTime weeks" else "Closing in 1 week"
                    }
                    timeSource >= 86400000L -> {
                        val calculatedTime = (timeSource * 1.0 / 86400000L).toInt()
                        if (calculatedTime > 1) "Closing in $calculatedTime days" else "Closing in 1 days"
                    }
                    else -> when {
                        timeSource >= 3600000L -> {
                            val calculatedTime = (timeSource * 1.0 / 3600000L).toInt()
                            if (calculatedTime > 1) "Closing in $calculatedTime hours" else "Closing in 1 hours"
                        }
                        timeSource > 60000L -> {
                            val calculatedTime = (timeSource * 1.0 / 60000L).toInt()
                            if (calculatedTime > 1) "Closing in $calculatedTime minutes" else "Closing Soon"
                        }
                        else ->
                            "Closing Soon"
                    }
                }
            }

        return timeConverted

    } catch (e: Exception) {

    }
    return emptyString()
}

/**
 * Builds "Period: " followed by the uppercased "start - end", where the start shows day and short
 * month and the end adds the year. Both inputs are parsed with format in GMT, and any failure
 * returns an empty string.
 */
fun convertToPeriod(dateStart:String, dateEnd: String, format: SimpleDateFormat ): String {
    try {
        format.timeZone = TimeZone.getTimeZone("GMT")
        val getStartDate = format.parse(dateStart)
        val startDate =
            GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
        getStartDate?.let { startDate.timeInMillis = getStartDate.time.toLong() }
        startDate.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        // Formatting a Date ignores the calendar's zone, so the day shown follows the device
        // default zone and locale, not the Jakarta zone set above.
        var strDateStart: String = SimpleDateFormat("d MMM", Locale.getDefault()).format(
            startDate.time)

        val getEndDate = format.parse(dateEnd)
        val endDate =
            GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
        getEndDate?.let { endDate.timeInMillis = getEndDate.time.toLong() }
        endDate.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        var strDateEnd: String = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
            endDate.time)

        return "Period: ${"$strDateStart - $strDateEnd".uppercase(Locale.getDefault())}"
    } catch (e: Exception) {
    }
    return emptyString()
}

/**
 * Formats time with outputFormat in mLocale and the device default zone, or returns an empty
 * string when time is null.
 */
fun getReadableDate(
    time: Date?, dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", mLocale: Locale = Locale.US, outputFormat: String = "d MMM yyyy"
): String {
    if (time != null) {
        val dateFormat: SimpleDateFormat = SimpleDateFormat(dateFormat, mLocale)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val result: String
        val simpleDateFormat = SimpleDateFormat(outputFormat, mLocale)
        result = try {
            simpleDateFormat.format(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        return result
    } else {
        return ""
    }
}

/**
 * Reparses dateInput with inputDateFormat and rewrites it with
 * Constants.FORMAT.PERSONAL_INFO_DATEFORMAT. Any exception, including a pattern mismatch, is
 * printed and yields an empty string.
 */
fun convertDate(dateInput: String, inputDateFormat: DateFormat = Constants.FORMAT.CURRENT_DATE_FORMAT): String {
    return try {
        Constants.FORMAT.PERSONAL_INFO_DATEFORMAT.format(inputDateFormat.parse(dateInput))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Returns epoch milliseconds for dateInput in the formatter's current zone; unlike convertDate, a
 * ParseException reaches the caller.
 */
@Throws(ParseException::class)
fun getTimestampFromDate(
    dateInput: String,
    inputDateFormat: DateFormat = Constants.FORMAT.CREATED_AT
): Long {
    val date = inputDateFormat.parse(dateInput)
    return date.time
}

/**
 * Returns the Settings.Secure.ANDROID_ID value; the suppression silences lint's check on reading
 * hardware identifiers.
 */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Stamps the current moment in the device default zone and locale.
 */
fun getCurrentDate(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
