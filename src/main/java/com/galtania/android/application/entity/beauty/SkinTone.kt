/*
 * Gson fills skin tone entries from JSON keys prefixed skiton_; name and image are null when those
 * keys are absent.
 */
package com.galtania.android.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class SkinTone(@SerializedName("skiton_id") val id: Int,
                    @SerializedName("skiton_name") val name: String? = null,
                    @SerializedName("skiton_img") val image: String? = null) {

}
