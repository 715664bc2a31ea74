/*
 * Gson fills hair type entries from JSON keys prefixed haityp_; name and image are null when those
 * keys are absent.
 */
package com.galtania.android.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class HairType(@SerializedName("haityp_id") val id: Int,
                    @SerializedName("haityp_name") val name: String? = null,
                    @SerializedName("haityp_img") val image: String? = null)
