/*
 * A concern read by Gson; the JSON key img fills image, and the other keys match by name.
 */
package com.galtania.android.application.model

import com.google.gson.annotations.SerializedName

data class Concern(
    @SerializedName("img")
    var image: String? = null,
    var id: String? = null,
    var name: String? = null
)
