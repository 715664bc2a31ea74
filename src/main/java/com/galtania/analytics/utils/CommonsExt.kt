/*
 * Provides string helpers for building a readable device label.
 */
package com.galtania.analytics.utils

import android.os.Build
import android.text.TextUtils

fun emptyString() = ""

/**
 * Omits the manufacturer when the model already starts with it, case-sensitively: manufacturer
 * "abc", model "abc x1", SDK 33 gives "Abc X1 OS:33", while model "x1" gives "Abc x1 OS:33".
 */
fun getDeviceName(): String {
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val version: Int = Build.VERSION.SDK_INT
    return if (model.startsWith(manufacturer)) {
        capitalize(model) + " OS:" + version
    } else {
        capitalize(manufacturer) + " " + model + " OS:" + version
    }
}


/**
 * Uppercases the first letter after the start or after whitespace and keeps every other character
 * as is, so "2nd lot" becomes "2Nd Lot".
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
