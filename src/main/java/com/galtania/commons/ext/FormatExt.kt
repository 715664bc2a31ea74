package com.galtania.commons.ext

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.log2
import kotlin.math.pow

fun String?.userNameText() = this?.let {
    if (it.contains("@")) {
        it.replace("@", "")
    } else {
        it
    }
}

/**
 * Uses Indonesian grouping, so 1234567 becomes "1.234.567".
 */
fun Long.numberFormat() = NumberFormat.getNumberInstance(Locale("id", "ID")).format(this)

/**
 * Rewrites local or prefixed numbers to the "62" form: "0812" gives "62812", "+62812" gives
 * "62812", and "62812" comes back unchanged.
 */
fun String.convertToPhoneNumberFormat() = if (this.startsWith("08")) {
    "62${this.removeRange(0, 1)}"
} else if (this.startsWith("628")) {
    "62${this.removeRange(0, 2)}"
} else if (this.startsWith("+628")) {
    "62${this.removeRange(0, 3)}"
} else if (this.startsWith("+")) {
    // Removes every "+", not just the leading one.
    this.replace("+", "")
} else {
    this
}

fun Float.formatDecimal(suffix: String = emptyString()): String {
    // Starts from US symbols and sets the grouping separator to '.', so no fraction digits are
    // shown: 1234.9f gives "1.234".
    val formatter = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply {
        decimalFormatSymbols = decimalFormatSymbols.apply {
            groupingSeparator = '.'
        }
        applyPattern("#,###")
        // FLOOR rounds toward negative infinity, so -1.5f gives "-2", not "-1".
        roundingMode = RoundingMode.FLOOR
    }
    val result = try {
        formatter.format(this)
    } catch (e: Exception) {
        "0"
    }

    return if (suffix.isEmpty()) {
        result
    } else {
        "$result$suffix"
    }
}

val Long.formatAsFileSize: String
    get() {
        // Each unit step is 2^10, so the unit index is floor(log2(size)) / 10
        val exp = log2(if (this != 0L) this.toDouble() else 1.0).toInt() / 10
        // Examples: 1536 gives exp 1, so "1.5 KB". 0 is treated as 1, so "0 B". Bytes get no
        // decimals.
        val precision = when (exp) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        val units = arrayOf("", "K", "M", "G", "T", "P", "E", "Z", "Y")
        // String.format uses the default locale, so the decimal mark can be a comma.
        return String.format("%.${precision}f ${units[exp]}B", this / 2.0.pow(exp * 10.0))
    }

/**
 * A function to convert start date and end date into a period format.
 *
 * @param start - pass start date as string
 * @param end - pass end date as string
 * @param captionBefore - the caption shown when only the start date is given
 * @param captionEnd - the caption shown when only the end date is given
 * @param operatorPeriod - period operator
 * @return String type data
 */
fun getActivePeriodDateFormat(
    start: String,
    end: String,
    captionBefore: String = "Starts",
    captionEnd: String = "Ends",
    operatorPeriod: String = "-"
): String {
    return when {
        start.isEmpty() && end.isEmpty() -> emptyString()
        start.isNotEmpty() && end.isNotEmpty() -> "$start $operatorPeriod $end"
        start.isEmpty() -> "$captionEnd $end"
        else -> "$captionBefore $start"
    }
}
