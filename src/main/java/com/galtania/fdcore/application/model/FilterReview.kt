/*
 * Groups five lists of Filter entries for hair and skin attributes; Gson maps the snake_case JSON
 * keys to these fields, and Parcelize makes the set passable in Bundles.
 */
package com.galtania.fdcore.application.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterReview(
    @SerializedName("hair_type")
    var hairType: List<Filter>? = null,
    @SerializedName("hair_texture")
    var hairTexture: List<Filter>? = null,
    @SerializedName("skin_type")
    var skinType: List<Filter>? = null,
    @SerializedName("skin_tone")
    var skinTone: List<Filter>? = null,
    @SerializedName("skin_undertone")
    var skinUndertone: List<Filter>? = null,

    ): Parcelable
