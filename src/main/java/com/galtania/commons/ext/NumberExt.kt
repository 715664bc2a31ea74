/*
 * Number helpers: dot-separated fixed-decimal formatting and null-or-zero checks.
 */
package com.galtania.commons.ext

fun Double.getStringFromLimitedDecimal(decimal:Int = 1): String{
    return String.format("%.${decimal}f", this).replace(",", ".")
}

fun Int?.isNullOrZero() =
    this==null || this==0
