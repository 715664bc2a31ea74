/*
 * Gson-mapped place tree where sub holds nested PlaceProduct children, and the JSON key
 * is_freetext fills isFreeText.
 */
package com.galtania.domain.fdbr.model.variant

import com.google.gson.annotations.SerializedName

data class PlaceProduct(
    var place: String = "",
    var selected: String = "",
    var fromPrev: Boolean = false,
    @SerializedName("is_freetext")
    var isFreeText: Boolean = false,
    var sub: List<PlaceProduct> = emptyList()
)
