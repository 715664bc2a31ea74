/*
 * Describes a tree of place entries, each with a selection, two flags and child entries, parsed by
 * Gson.
 */
package com.galtania.android.application.model

import com.google.gson.annotations.SerializedName

data class PlaceProduct(
        var place: String = "",
        var selected: String = "",
        var fromPrev: Boolean = false,
        @SerializedName("is_freetext")
        var isFreeText: Boolean = false,
        var sub: List<PlaceProduct> = emptyList()
)
