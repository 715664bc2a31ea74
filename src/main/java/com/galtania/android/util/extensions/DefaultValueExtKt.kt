/*
 * Named default values: an empty string and false.
 */
package com.galtania.android.util.extensions

fun emptyString(): String = ""

fun defaultBoolean(): Boolean = false
