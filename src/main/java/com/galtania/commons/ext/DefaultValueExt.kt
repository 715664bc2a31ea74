/*
 * Null-to-default extensions: each returns its receiver when it is non-null, otherwise a fixed
 * fallback such as 0, false, true, -1 or an empty string.
 */
package com.galtania.commons.ext

fun emptyString(): String = ""
fun Int?.orZero(): Int = this ?: 0
fun Long?.orZero(): Long = this ?: 0L
fun Boolean?.orFalse(): Boolean = this ?: false
fun Boolean?.orTrue(): Boolean = this ?: true
fun Double?.orZero(): Double = this ?: 0.0
fun Float?.orZero(): Float = this ?: 0.0f
fun Float?.orMinusOne(): Float = this ?: -1.0f
fun CharSequence?.orEmptyString(): String = this?.toString() ?: emptyString()
