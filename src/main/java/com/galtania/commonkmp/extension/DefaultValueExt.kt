/*
 * Null-coalescing helpers supply fixed fallbacks: zero for numbers, false or true for Boolean, -1
 * for Float, and an empty string for text.
 */
package com.galtania.commonkmp.extension

fun emptyString(): String {
    return ""
}

inline fun Int?.orZero(): Int {
    return (this ?: 0)
}

inline fun Long?.orZero(): Long {
    return (this ?: 0)
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Boolean?.orTrue(): Boolean {
    return this ?: true
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}

inline fun Float?.orZero(): Float {
    return (this ?: 0f)
}

fun Float?.orMinusOne(): Float {
    return (this ?: -1f)
}

/**
 * A non-null value goes through toString, so a StringBuilder yields its current contents as a
 * String.
 */
fun CharSequence?.orEmptyString(): String {
    return this?.toString() ?: emptyString()
}

fun defaultBoolean(): Boolean {
    return false
}
