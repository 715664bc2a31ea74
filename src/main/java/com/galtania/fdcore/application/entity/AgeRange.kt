/*
 * Maps a Gson-serialized age range with an id and optional items text.
 */
package com.galtania.fdcore.application.entity

import com.google.gson.annotations.SerializedName

data class AgeRange(
    @SerializedName("ageran_id")
    var id: Int,
    @SerializedName("ageran_items")
    var items: String? = null,
)
