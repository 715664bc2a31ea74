/*
 * Groups the label, action and sortType strings of one sort option.
 */
package com.galtania.fdcore.application.model

data class Sorting(
    var label: String,
    var action: String,
    var sortType: String
)
