/*
 * Top-level helpers for Gson mapping, version-aware reading of Intent and Bundle extras, date
 * parsing and relative-time text, rupiah formatting, keyboard, share and browser intents, file and
 * Base64 work, and a repeating ticker flow. Most functions stand alone; addExpiryTime formats its
 * result through getReadableDate, and several date helpers parse with the shared formatters in
 * TypeConstant.DateType. Those formatters are mutable: addExpiryTime, and agoTimeFormat and
 * convertToClosingDays with the formatter they are given, change its time zone before parsing, so
 * later users see whichever zone was set last. Many failures are logged through FdLogsUtils and
 * become null, an empty string or a placeholder, but several parse paths let exceptions escape.
 */
package com.galtania.commons.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Insets
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil

import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.FdLogsUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.time.Duration

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Round-trips the receiver through JSON. Gson serializes it, then reads it back as classType, so
 * fields match by their JSON names. Only JsonParseException is caught and turned into null; other
 * exceptions reach the caller.
 */
fun <T> Any.mapTo(classType: Class<T>): T? {
    val json = Gson().toJson(this)
    return try {
        Gson().fromJson(json, classType)
    } catch (e: JsonParseException) {
        FdLogsUtils.e("JsonParseException ${classType.simpleName}")
        null
    }
}

/**
 * Reified T with an anonymous TypeToken keeps generic arguments at runtime, so a target such as
 * List<Item> is read as items rather than raw maps. A parse failure is logged and yields null.
 */
inline fun <reified T : Any> String.mapJsonTo(): T? {
    return try {
        Gson().fromJson(this, object : TypeToken<T>() {}.type)
    } catch (e: JsonParseException) {
        FdLogsUtils.e("JsonParseException ${T::class.java.simpleName} : $e")
        null
    }
}

/**
 * Decides whether cached data saved at savedDate (epoch millis) is still fresh. In the debug
 * variant, a save at 10:00:00 checked at 10:04:00 gives 240000 < 300000, so it returns true. Other
 * variants compare both dates rendered with the day-month-year pattern, so any time on the same
 * calendar day counts.
 */
fun isFetchFromLocal(currentDate: Date, savedDate: Long): Boolean {
    return if (BuildConfigUtils.isVariant(VariantEnum.DEBUG)) {
        // five minutes
        (currentDate.time - savedDate) < 300000L
    } else {
        return Date(savedDate).convertTo("ddMMyyyy") == currentDate.convertTo("ddMMyyyy")
    }
}

/**
 * From API 33 the typed overload checks the class. Below that, clazz is not consulted and the cast
 * to T is unchecked, so a mismatched type only shows up where the caller uses the value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Intent.getParcelableData(intent: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(intent, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(intent) as T?
    }
}

/**
 * Same split by API level as the Intent form above, applied to a Bundle. Below 33 the cast is
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.getParcelableData(intent: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(intent, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(intent) as T?
    }
}

/**
 * Returns null when the key is missing. Below API 33 the element type comes only from T at the
 * call site.
 */
fun <T : Parcelable> Bundle.getParcelableDataList(
    intent: String,
    clazz: Class<T>
): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableArrayList(intent, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(intent)
    }
}

/**
 * Below API 33, `as? T?` cannot check T at runtime because of erasure. It only turns a missing key
 * into null.
 */
fun <T : Serializable> Bundle.getSerializableData(
    intent: String,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(intent, clazz)
    } else {
        getSerializable(intent) as? T?
    }
}

/**
 * Adds expiry minutes to a timestamp and returns display text. Unparseable input throws, because
 * nothing here catches ParseException.
 */
fun addExpiryTime(dateTime: String, expiry: Int = 120, isWithZone: Boolean, isNotUTC: Boolean = false): String {
    // This is the shared formatter from TypeConstant, not a copy. Its zone is changed here and
    // left at the device default.
    val selectedSdf = TypeConstant.DateType.CREATED_AT
    selectedSdf.timeZone = TimeZone.getTimeZone(if (isNotUTC) "Asia/Jakarta" else "UTC")
    // Reads the input as UTC, or as Asia/Jakarta time when isNotUTC is set.
    val selectedDate = selectedSdf.parse(dateTime)
    selectedSdf.timeZone = TimeZone.getDefault()
    // Re-renders the same instant in the device zone. This local text is what gets parsed when
    // isWithZone is false.
    val selectedTime = selectedSdf.format(selectedDate)

    val expiryTimeInMillis = TimeUnit.MINUTES.toMillis(expiry.toLong())
    // DateFormat.parse reads from the start of the string and ignores trailing text, so only the
    // leading date and time must match this pattern. With isWithZone the raw input is used as it
    // stands, read in the device zone.
    val selectedTimeParsed: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(if (!isWithZone) selectedTime else dateTime)
    // With the default expiry of 120 minutes this adds 7200000 ms, so 10:00:00 becomes 12:00:00.
    selectedTimeParsed.time = selectedTimeParsed.time + expiryTimeInMillis
    // getReadableDate uses only the Date, the locale and the output pattern. The text is rendered
    // in the device zone.
    var newSelectedTime = getReadableDate(
        selectedTimeParsed,
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault(),
        if (isWithZone) "EEE, d MMM yyyy HH:mm Z" else "dd MMM yyyy, HH:mm"
    )
    if (isWithZone) {
        // replace the trailing offset with the Indonesian zone name
        val parts = newSelectedTime.split(" ")
        // The last space-separated token of the zone pattern is the numeric offset, for example
        // "+0700".
        val zone = parts.getOrNull(parts.lastIndex) ?: emptyString()
        // An offset of +0700 becomes WIB, +0800 WITA and +0900 WIT. Any other offset is replaced
        // with nothing, which leaves the trailing space. The false argument makes the match
        // case-sensitive.
        newSelectedTime = newSelectedTime.replace(
            zone,
            when {
                zone.contains("+07") -> "WIB"
                zone.contains("+08") -> "WITA"
                zone.contains("+09") -> "WIT"
                else -> emptyString()
            },
            false
        )
    }
    return newSelectedTime
}

/** The order screens' form of [addExpiryTime]: the receiver is the date; a raw timestamp is read as it stands, with its zone. */
fun String.addExpiryTime(expiry: Int = 120, useRawTimestamp: Boolean): String = addExpiryTime(dateTime = this, expiry = expiry, isWithZone = useRawTimestamp)

/**
 * The Calendar's GMT zone does not reach the formatter. SimpleDateFormat("Z") prints the device
 * default zone's current offset, so the label follows the device setting.
 */
fun getDisplayTimeZone(): String{
    val zone = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).time.let { date -> SimpleDateFormat("Z").format(date) }
    return when{
        zone.contains("+07") -> "WIB"
        zone.contains("+08") -> "WITA"
        zone.contains("+09") -> "WIT"
        else -> emptyString()
    }
}

/**
 * Returns endDate minus startDate in milliseconds. Both are read as GMT with the pattern below, so
 * "10:00:00" and "10:02:00" give 120000. Changing a calendar's zone keeps its instant, so both
 * values are the parsed instants. A parse error is thrown to the caller.
 */
fun getCoundownTimerOTP(startDate: String, endDate: String): Long {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    val dateEnd = sdf.parse(endDate)
    var cal = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
    cal.timeInMillis = dateEnd.time
    cal.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
    GregorianCalendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta")).timeInMillis = Date().time
    val endMilis = cal.timeInMillis

    sdf.timeZone = TimeZone.getTimeZone("GMT")
    val dateStart = sdf.parse(startDate)
    cal = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
    cal.timeInMillis = dateStart.time
    cal.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
    GregorianCalendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta")).timeInMillis = Date().time
    val nowMilis = cal.timeInMillis
    return endMilis - nowMilis
}

/**
 * A null context, or a missing service, does nothing.
 */
fun forceKeyboardShow(context: Context?) {
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
}

/**
 * Uses the view's window token, so the view must be attached for the hide to apply.
 */
fun hideSoftKeyboard(view: View, context: Context?) {
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

// Thresholds in millis: 52 weeks, 30 days, 7 days, 1 day, 1 hour, 1 minute
fun agoTimeFormat(strDate: Any?, format: SimpleDateFormat = createdAtFormat): String? {
    // Stays null for null, empty or unsupported input, and on any caught error.
    var timeAgo: String? = null
    if((strDate is String && strDate.isNotEmpty()) || strDate is Date){
        try {
            // This mutates the formatter passed in, including the shared default, so strings are
            // read as GMT.
            format.timeZone = TimeZone.getTimeZone("GMT")
            // Only non-empty String or Date reaches here. A null parse result returns null at
            // once.
            val parsedDate = (if(strDate is String) format.parse(strDate) else if(strDate is Date) strDate else null) ?: return null

            var cal = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
            cal.timeInMillis = parsedDate.time
            cal.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
            var nowTimeStamp = cal.timeInMillis

            cal = GregorianCalendar.getInstance(TimeZone.getTimeZone("Asia/Jakarta"))
            cal.timeInMillis = Date().time
            // Elapsed millis from the parsed instant to now. Calendar zone changes do not alter
            // instants, so this is a plain difference.
            nowTimeStamp = cal.timeInMillis - nowTimeStamp

            // Below 1.9 units the text is singular, otherwise the rounded count is used. For
            // example, 1.5 days gives "Yesterday", 1.95 days rounds to "2 days ago", and 3 days
            // gives "3 days ago".
            timeAgo = when {
                // Uses a strict > 1.9 for years, while the lower units use >= 1.9.
                nowTimeStamp >= 31449600000L -> {
                    val rate = nowTimeStamp.toDouble() / 31449600000L
                    if(rate > 1.9) "${rate.roundToInt()} years ago" else "Last year"
                }
                nowTimeStamp >= 2592000000L -> {
                    val rate = nowTimeStamp.toDouble() / 2592000000L
                    if(rate >= 1.9) "${rate.roundToInt()} months ago" else "Last month"
                }
                nowTimeStamp >= 604800000L -> {
                    val rate = nowTimeStamp.toDouble() / 604800000L
                    if(rate >= 1.9) "${rate.roundToInt()} weeks ago" else "Last week"
                }
                nowTimeStamp >= 86400000L -> {
                    val rate = nowTimeStamp.toDouble() / 86400000L
                    if(rate >= 1.9) "${rate.roundToInt()} days ago" else "Yesterday"
                }
                nowTimeStamp >= 3600000L -> {
                    val rate = nowTimeStamp.toDouble() / 3600000L
                    if(rate >= 1.9) "${rate.roundToInt()} hours ago" else "An hour ago"
                }
                else -> if(nowTimeStamp > 60000L){
                    val rate = nowTimeStamp.toDouble() / 60000L
                    // 90 seconds is a rate of 1.5, which rounds to 2, giving "2 minutes ago". 70
                    // seconds rounds to 1, giving "Just Now".
                    if(rate.roundToInt() > 1) "${rate.roundToInt()} minutes ago" else "Just Now"
                }else "Just Now"
            }
        }catch (e: Exception){
            FdLogsUtils.e("Error : $e")
        }
    }

    return timeAgo
}

fun shareText(activity: Activity, title: String, subject: String, message: String){
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, message)
    intent.type = "text/plain"
    // Started for result with REQUEST_CODE_SHARE, so the activity's onActivityResult receives this
    // request code.
    activity.startActivityForResult(Intent.createChooser(intent, title), RequestCodeConstant.REQUEST_CODE_SHARE)
}

// Thresholds in millis: 52 weeks, 30 days, 7 days, 1 day, 1 hour, 1 minute
@SuppressLint("DefaultLocale")
fun convertToClosingDays(strDate: String, format: SimpleDateFormat = TypeConstant.DateType.CREATED_AT, isHighlight: Boolean = false): String {
    // Returned as an empty string when parsing or any later step throws.
    var timeAgo = emptyString()
    try {
        val timeZone = TimeZone.getTimeZone("GMT")
        format.timeZone = timeZone
        // The caller's formatter, by default the shared CREATED_AT, is switched to GMT before
        // parsing.
        val parsedDate = format.parse(strDate)
        val cal = GregorianCalendar.getInstance(timeZone)
        // If parsing yields null, the calendar keeps the current time.
        parsedDate?.time?.let { cal.timeInMillis = it }
        cal.timeZone = timeZone
        var timeStamp = cal.timeInMillis

        // start of today
        val calendar = GregorianCalendar.getInstance(timeZone)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        // Midnight of the current GMT day. Time left is measured from here, not from the current
        // moment.
        calendar.set(year, month, day, 0, 0, 0)
        calendar[Calendar.MILLISECOND] = 0
        val localTimeStamp = calendar.timeInMillis
        // Dates before today's midnight clamp to 0, which gives the "soon" or "Closing Soon" text.
        timeStamp = max(timeStamp - localTimeStamp, 0L)

        // Counts are truncated by toInt, not rounded. For example, 3 days and 5 hours is 277200000
        // / 86400000 = 3.2, giving "3 days", or "Closing in 3 days" without highlight.
        timeAgo = if(isHighlight){
            when {
                timeStamp >= 31449600000L -> {
                    val rate = (timeStamp.toDouble() / 31449600000L).toInt()
                    if (rate > 1) "$rate years" else "1 year"
                }
                timeStamp >= 2592000000L -> {
                    val rate = (timeStamp.toDouble() / 2592000000L).toInt()
                    if (rate > 1) "$rate months" else "1 month"
                }
                timeStamp >= 604800000L -> {
                    val rate = (timeStamp.toDouble() / 604800000L).toInt()
                    if (rate > 1) "$rate weeks" else "1 week"
                }
                timeStamp >= 86400000L -> {
                    val rate = (timeStamp.toDouble() / 86400000L).toInt()
                    if (rate > 1) "$rate days" else "1 days"
                }
                timeStamp >= 3600000L -> {
                    val rate = (timeStamp.toDouble() / 3600000L).toInt()
                    if (rate > 1) "$rate hours" else "1 hours"
                }
                // Between one and two minutes the truncated rate is 1, so 90 seconds gives "soon".
                timeStamp > 60000L -> {
                    val rate = (timeStamp.toDouble() / 60000L).toInt()
                    if (rate > 1) "$rate minutes" else "soon"
                }
                else -> "soon"
            }
        } else {
            when {
                timeStamp >= 31449600000L -> {
                    val rate = (timeStamp.toDouble() / 31449600000L).toInt()
                    "Closing in ${if (rate > 1) "$rate years" else "1 year"}"
                }
                timeStamp >= 2592000000L -> {
                    val rate = (timeStamp.toDouble() / 2592000000L).toInt()
                    "Closing in ${if (rate > 1) "$rate months" else "1 month"}"
                }
                timeStamp >= 604800000L -> {
                    val rate = (timeStamp.toDouble() / 604800000L).toInt()
                    "Closing in ${if (rate > 1) "$rate weeks" else "1 week"}"
                }
                timeStamp >= 86400000L -> {
                    val rate = (timeStamp.toDouble() / 86400000L).toInt()
                    "Closing in ${if (rate > 1) "$rate days" else "1 days"}"
                }
                timeStamp >= 3600000L -> {
                    val rate = (timeStamp.toDouble() / 3600000L).toInt()
                    "Closing in ${if (rate > 1) "$rate hours" else "1 hours"}"
                }
                // Same rule as the highlight branch: 90 seconds truncates to 1 and yields "Closing
                // Soon".
                timeStamp > 60000L -> {
                    val rate = (timeStamp.toDouble() / 60000L).toInt()
                    if(rate > 1) "Closing in $rate minutes" else "Closing Soon"
                }
                else -> "Closing Soon"
            }
        }
    }catch (e: Exception){
        FdLogsUtils.e("Error : $e")
    }
    return timeAgo
}

/**
 * Builds "d MMM - d MMM yyyy" from two timestamps read as GMT. Any failure returns "Invalid Date".
 */
fun convertToPeriod(dateStart: String, dateEnd: String, format: SimpleDateFormat): String {
    return try {
        format.timeZone = TimeZone.getTimeZone("GMT")
        var parse = format.parse(dateStart)
        var cal = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
        // A null parse leaves the calendar at the current time.
        parse?.time?.let { cal.timeInMillis = it }
        // The calendar zone does not affect the output. The SimpleDateFormat below renders in the
        // device default zone.
        cal.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

        val start = SimpleDateFormat("d MMM", Locale.getDefault())
        val dateStart = start.format(Date(cal.timeInMillis))

        parse = format.parse(dateEnd)
        cal = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"))
        parse?.time?.let { cal.timeInMillis = it }
        cal.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

        val sdf = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

        "$dateStart - ${sdf.format(Date(cal.timeInMillis))}".toCapitalizeWord()
    } catch (e: Exception) {
        FdLogsUtils.e("Error : $e")
        "Invalid Date"
    }
}

/**
 * Only time, mLocale and outputFormat shape the result. dateFormat builds a formatter that is
 * never used for output. A null time gives an empty string.
 */
fun getReadableDate (time: Date?, dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", mLocale: Locale = Locale.US, outputFormat: String = "d MMM yyyy"): String {
    if(time != null){
        val dateInputFormat = SimpleDateFormat(dateFormat, mLocale)
        dateInputFormat.timeZone = TimeZone.getTimeZone("GMT")

        val dateDisplayFormat = SimpleDateFormat(outputFormat, mLocale)

        return try {
            // Formats in the device default zone, because no zone is set on the display formatter.
            dateDisplayFormat.format(time)
        } catch (e: ParseException) {
            FdLogsUtils.e("Error : $e")
            emptyString()
        }
    }else return emptyString()
}

/**
 * Re-renders a date from inputDateFormat into the shared PERSONAL_INFO_DATEFORMAT. Any failure
 * returns an empty string, never null.
 */
@SuppressLint("SimpleDateFormat")
fun convertDate(dateInput: String, inputDateFormat: DateFormat = TypeConstant.DateType.CURRENT_DATE_FORMAT): String? {
    return try {
        val outputDateFormat = TypeConstant.DateType.PERSONAL_INFO_DATEFORMAT
        val resultDate: Date = inputDateFormat.parse(dateInput)
        outputDateFormat.format(resultDate)
    } catch (e: Exception) {
        FdLogsUtils.e("Error : $e")
        emptyString()
    }
}

/**
 * Parse errors are not caught. The result depends on the zone the shared CREATED_AT formatter
 * currently holds, which addExpiryTime and convertToClosingDays change.
 */
fun getTimestampFromDate(dateInput: String, inputDateFormat: DateFormat = TypeConstant.DateType.CREATED_AT): Long {
    val date = inputDateFormat.parse(dateInput) as Date
    return date.time
}

@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

@SuppressLint("SimpleDateFormat")
fun getCurrentDate(): String {
    val pattern = "yyyy-MM-dd HH:mm:ss"
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}

/**
 * Returns toDate minus fromDate in millis, or 0 when either is empty. With the default pattern the
 * offset in each string decides the instant, so "T10:00:00+0700" to "T10:30:00+0700" gives
 * 1800000. Parse errors propagate.
 */
@SuppressLint("SimpleDateFormat")
fun getDiffTime(fromDate: String, toDate: String, dateTimeFormat: String = "yyyy-MM-dd'T'HH:mm:ssZZ"): Long {
        if(toDate.isEmpty() || fromDate.isEmpty()) return 0L

        val sdf = SimpleDateFormat(dateTimeFormat).apply { timeZone = TimeZone.getTimeZone("GMT") }
        val fd = sdf.parse(fromDate)
        val td = sdf.parse(toDate)

        val timeZone = TimeZone.getTimeZone("GMT")
        var cal = GregorianCalendar.getInstance(timeZone)
        cal.timeInMillis = td.time
        // Changing a calendar's zone keeps its millis, so toMilis is td.time.
        cal.timeZone = TimeZone.getDefault()
        val toMilis = cal.timeInMillis

        cal = GregorianCalendar.getInstance(timeZone)
        cal.timeInMillis = fd.time
        cal.timeZone = TimeZone.getDefault()
        val fromMilis = cal.timeInMillis

        return toMilis - fromMilis
    }

// Currency
fun formatCurrency(value: Double): String? {
    // Uses the Indonesian locale with no fraction digits, so fractional amounts are rounded away.
    val localeID = Locale("in", "ID")
    val formatRupiah: NumberFormat = NumberFormat.getCurrencyInstance(localeID)
    formatRupiah.maximumFractionDigits = 0
    val rupiahFormat: String = formatRupiah.format(value)
    // Inserts a space after the symbol, so "Rp15.000" becomes "Rp 15.000".
    return rupiahFormat.replace("Rp", "Rp ")
}

/**
 * Null gives an empty string. 15000 becomes "15.000" once the symbol is removed and the text
 * trimmed.
 */
fun formatCurrencyToRupiahWithoutSymbol(amount: Long?): String {
    if (amount == null) return emptyString()

    val localeID = Locale("in", "ID")
    val formatRupiah: NumberFormat = NumberFormat.getCurrencyInstance(localeID)
    formatRupiah.maximumFractionDigits = 0

    val formattedAmount: String = formatRupiah.format(amount).replace("Rp", emptyString())
    return formattedAmount.trim()
}

@SuppressLint("ObsoleteSdkInt")
fun getScreenWidth(activity: Activity): Int {
    val windowMetrics = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val screenWidth: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetric = windowMetrics.currentWindowMetrics
        // Ignoring visibility means bar insets are subtracted even while the bars are hidden.
        val insets: Insets = windowMetric.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetric.bounds.width() - insets.left - insets.right
    } else {
        // Before API 30, uses the default display's width in pixels, with no inset subtraction.
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
    return screenWidth
}

/**
 * Create a temporary file in the app's files directory
 */
fun createFile(context: Context, ext: String): File? {
    // Name pattern: "SMPL" plus a timestamp, an underscore, random digits added by createTempFile,
    // then ext. So ext should carry its own dot.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val prefix = StringBuilder("SMPL").append(timeStamp).append("_").toString()
    val storageDir = File(context.filesDir.toString() + "/SampleApp")
    if (!storageDir.exists()) {
        // The result of mkdirs is not checked. If the folder cannot be made, createTempFile throws
        // and null is returned.
        storageDir.mkdirs()
    }
    val imgFile: File? = try {
        File.createTempFile(prefix, ext, storageDir.absoluteFile)
    } catch (err: IOException) {
        FdLogsUtils.e("Error : $err")
        null
    }
    return imgFile
}

fun shareProduct(message: String, activity: Activity, link: String, textShare: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    // The link goes on its own line after the message. Unlike shareText, no result is requested.
    shareIntent.putExtra(Intent.EXTRA_TEXT, "$message\n$link")
    shareIntent.type = "text/plain"
    activity.startActivity(Intent.createChooser(shareIntent, textShare))
}

/**
 * Only the Uri's path component is read as a file path, so a Uri that does not map to a readable
 * file gives an empty string. Base64.DEFAULT wraps the output with line breaks.
 */
fun getBase64encodedImage(uri: Uri) : String {
    return try {
        val file = File(uri.path ?: "")
        Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
    }catch (e: Exception){
        emptyString()
    }
}

/**
 * Malformed Base64 throws IllegalArgumentException to the caller. The bytes are read as UTF-8.
 */
fun decodeBase64ToString(base64: String): String =
    Base64.decode(base64, Base64.DEFAULT).toString(charset = Charset.forName("UTF-8"))

/**
 * When the model already starts with the manufacturer, the manufacturer is not repeated: "abc" and
 * "abc 5" on API 33 give "Abc 5 OS:33". The check is case-sensitive.
 */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    val apiVersion = Build.VERSION.SDK_INT

    return if (model.startsWith(manufacturer)) {
        capitalize(model) + " OS:" + apiVersion
    } else {
        capitalize(manufacturer) + " " + model + " OS:" + apiVersion
    }
}

/**
 * Uppercases the first letter of each whitespace-separated word and leaves every other character
 * as it was. Non-letters do not consume the flag, so "1abc" becomes "1Abc" and "(x y" becomes "(X
 * Y".
 */
fun capitalize(str: String): String {
    if (TextUtils.isEmpty(str)) {
        return str
    }
    val arr = str.toCharArray()
    var capitalizeNext = true
    val phrase = StringBuilder()
    for (c in arr) {
        if (capitalizeNext && Character.isLetter(c)) {
            phrase.append(Character.toUpperCase(c))
            capitalizeNext = false
            continue
        } else if (Character.isWhitespace(c)) {
            capitalizeNext = true
        }
        phrase.append(c)
    }
    return phrase.toString()
}

fun convertDateFDS(
    dateInput: String,
    inputDateFormat: DateFormat?,
    outputDateFormat: DateFormat?
): String {
    return try {
        // A null inputDateFormat makes the cast to Date throw, which is caught and gives an empty
        // string. A null output format also gives an empty string.
        val resultDate = inputDateFormat?.parse(dateInput) as Date
        outputDateFormat?.format(resultDate) ?: emptyString()
    } catch (e: Exception) {
        FdLogsUtils.e("Error : $e")
        emptyString()
    }
}

@Deprecated("USE NEW FUNCTION")
fun openBrowser(uri: String, activity: Activity, onError: ((Exception) -> Unit)? = null) {
    return try {
        // An invalid URL returns quietly without calling onError.
        if (!URLUtil.isValidUrl(uri)) return

        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri)
            addCategory(Intent.CATEGORY_BROWSABLE)
            activity.startActivity(this)
        }
        return
    }catch (e: Exception){
        // Runs onError before logging, for failures such as no activity handling the intent.
        onError?.invoke(e)
        FdLogsUtils.e("Error : $e")
    }
}

fun openBrowserBlockBackToApp(uri: String, activity: Activity, onError: ((Exception) -> Unit)? = null) {
    try {
        // Returns only when both checks reject the string, so text that matches either one is
        // opened.
        if (!URLUtil.isValidUrl(uri) && !Patterns.WEB_URL.matcher(uri).matches()) return

        // selector restricts the chooser to browser apps
        val selectorIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            // An http Uri with an empty body is enough for resolution to pick apps that browse
            // http. The real target stays in the outer intent's data.
            data = Uri.fromParts("http", "", null)
        }
        Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(uri)
            selector = selectorIntent
            activity.startActivity(this)
        }
    }catch (e: Exception){
        onError?.invoke(e)
        FdLogsUtils.e("Error : $e")
    }
}

/**
 * Builds the public store listing URL for the given package name, with no encoding applied.
 */
fun playStoreUrl(packageName: String): String {
    return "https://play.google.com/store/apps/details?id=$packageName"
}

/**
 * A cold, endless flow. Each collector gets its own timer, which stops only when its collection is
 * cancelled.
 */
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        // emit suspends until the collector has handled the value, and the delay starts after
        // that. With a 1 s period and a 200 ms collector, ticks are about 1.2 s apart.
        emit(Unit)
        delay(period)
    }
}
