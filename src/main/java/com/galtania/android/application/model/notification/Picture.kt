/*
 * Gson model of one image in up to four sizes. The xtraSmall property reads the JSON key
 * xtra_small, and every size may be null.
 */
package com.galtania.android.application.model.notification

import com.google.gson.annotations.SerializedName

data class Picture(
    @SerializedName(value = "small") var small:String? = null,
    @SerializedName(value = "medium") var medium:String? = null,
    @SerializedName(value = "xtra_small") var xtraSmall:String? = null,
    @SerializedName(value = "large") var large:String? = null

)
