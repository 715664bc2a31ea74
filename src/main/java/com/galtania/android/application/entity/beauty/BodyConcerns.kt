/*
 * Gson fills body concern entries from JSON keys prefixed bodcon_; name and image are null when
 * those keys are absent.
 */
package com.galtania.android.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class BodyConcerns(@SerializedName("bodcon_id") val id: Int,
                        @SerializedName("bodcon_name") val name: String? = null,
                        @SerializedName("bodcon_img") val image: String? = null)
