/*
 * Holds a beauty profile read by Gson, with each snake_case JSON key bound to a nullable Int, so a
 * missing key leaves that field null.
 */
package com.galtania.android.application.model

import com.google.gson.annotations.SerializedName

data class Beauty(
    @SerializedName("skin_tone_id") var skinTone: Int? = null,
    @SerializedName("is_hijab") var hijab: Int? = null,
    @SerializedName("skin_hairtype_id") var hairType: Int? = null,
    @SerializedName("skin_type_id") var skinType: Int? = null,
    @SerializedName("skin_undertone_id") var skinUnderTone: Int? = null,
    @SerializedName("hair_color") var hairColor: Int? = null
)
