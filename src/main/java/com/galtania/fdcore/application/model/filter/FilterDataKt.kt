/*
 * These two identical functions split a comma-separated string into shade or brand values. Each
 * drops at most one entry equal to emptyString().
 */
@file:JvmName("FilterDataKt")

package com.galtania.fdcore.application.model.filter

import com.galtania.commons.ext.emptyString

fun String.mapToShadeList(): List<String> {
    val split = split(",")
    val mutableList = split.toMutableList()
    // remove deletes only the first matching element, so any later matching entries stay in the
    // list.
    mutableList.remove(emptyString())
    return mutableList
}

fun String.mapToBrandList(): List<String> {
    val split = split(",")
    val mutableList = split.toMutableList()
    mutableList.remove(emptyString())
    return mutableList
}
