/*
 * Holds one sort option as mutable label, action and sort-type strings.
 */
package com.galtania.domain.fdbr.model.sort

data class Sorting(
    var label: String,
    var action: String,
    var sortType: String
)
