/*
 * Gson fills skin concern entries from JSON keys prefixed skicon_; name and image are null when
 * those keys are absent.
 */
package com.galtania.android.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class SkinConcerns(@SerializedName("skicon_id") val id: Int,
                        @SerializedName("skicon_name") val name: String? = null,
                        @SerializedName("skicon_img") val image: String? = null)
