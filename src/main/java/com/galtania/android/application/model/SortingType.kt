/*
 * Implementers expose a sortType code, and the companion constants define the codes 1 to 4.
 */
package com.galtania.android.application.model

interface SortingType{

    val sortType:Int

    companion object {
    const val TYPE_PRODUCT = 1
    const val TYPE_REVIEW = 2
    const val TYPE_TALK = 3
    const val TYPE_TOPIC = 4
    }
}
