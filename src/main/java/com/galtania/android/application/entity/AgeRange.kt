/*
 * Gson-mapped age range: JSON keys ageran_id and ageran_items fill id and items.
 */
package com.galtania.android.application.entity

import com.google.gson.annotations.SerializedName

data class AgeRange(
        @SerializedName("ageran_id")
        var id: Int,
        @SerializedName("ageran_items")
        var items: String? = null

)
