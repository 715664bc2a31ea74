/*
 * Plain holder for a sort option's label, action and sortType strings, with no behavior.
 */
package com.galtania.android.application.model

data class Sorting(
        var label:String,
        var action:String,
        var sortType:String
)
