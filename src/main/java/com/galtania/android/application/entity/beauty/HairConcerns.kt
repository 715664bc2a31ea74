/*
 * Gson fills hair concern entries from JSON keys prefixed haicon_; name and image are null when
 * those keys are absent.
 */
package com.galtania.android.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class HairConcerns(@SerializedName("haicon_id") val id: Int,
                        @SerializedName("haicon_name") val name: String? = null,
                        @SerializedName("haicon_img") val image: String? = null)
