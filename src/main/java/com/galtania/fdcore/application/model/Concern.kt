/*
 * Holds one concern entry; Gson maps the JSON key "img" onto image.
 */
package com.galtania.fdcore.application.model

import com.google.gson.annotations.SerializedName

data class Concern (
    @SerializedName("img") var image : String? = null,
    var id : String? = null,
    var name: String? = null)
