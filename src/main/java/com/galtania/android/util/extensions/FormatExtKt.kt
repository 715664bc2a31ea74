/*
 * Formatting helpers for numbers, phone numbers, user names and day counts, plus shared
 * SimpleDateFormat instances used by the date helpers in this package. The formatters are
 * top-level values, so a time zone that a caller sets on one stays for every later user;
 * agoTimeFormat does this with createdAtFormat.
 */
package com.galtania.android.util.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Drops the fraction and groups thousands with '.', so 12345.6f gives "12.345". FLOOR rounds
 * negatives away from zero, so -1.5f gives "-2".
 */
fun Float.formatDecimal(): String {
    val formatter = (NumberFormat.getInstance(Locale.US) as DecimalFormat)
    val symbols: DecimalFormatSymbols = formatter.decimalFormatSymbols
    symbols.groupingSeparator = '.'
    formatter.decimalFormatSymbols = symbols
    val pattern = "#,###"
    formatter.applyPattern(pattern)
    formatter.roundingMode = RoundingMode.FLOOR
    return try {
        formatter.format(this)
    } catch (e: Exception) {
        "0"
    }
}

val createdAtFormat = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault())
val reviewDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
val editorialDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
val notifDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

fun String?.userNameText(): String? {
    return if (this != null && this.contains("@")) {
        this.replace("@", "")
    } else {
        this
    }
}

val imageDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

/**
 * Normalises to a 62 prefix: "0812" becomes "62812", and "62812" and "+62812" both give "62812".
 * Any other number only loses every '+', which is why "+628" is tested before the bare "+".
 */
fun String.convertToPhoneNumberFormat(): String = when {
    this.startsWith("08") -> "62${this.removeRange(0, 1)}"
    this.startsWith("628") -> "62${this.removeRange(0, 2)}"
    this.startsWith("+628") -> "62${this.removeRange(0, 3)}"
    this.startsWith("+") -> this.replace("+", "")
    else -> this
}

fun Long.numberFormat(): String {
    return NumberFormat.getNumberInstance(Locale("id", "ID")).format(this)
}

/**
 * Counts whole days from date to now. toDays truncates, so 47 hours gives 1, and a future date
 * gives zero or a negative count.
 */
fun Date.days(date: Date): Int {
    val cdate = Calendar.getInstance()
    val diffInMillisec: Long = cdate.timeInMillis - date.time
    return TimeUnit.MILLISECONDS.toDays(diffInMillisec).toInt()
}
