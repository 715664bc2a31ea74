/*
 * Gson model for a beauty profile read from JSON, pairing each attribute id with its display name.
 */
package com.galtania.data.fdprofile.response.beauty

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves it null; hair color has no name
 * field here, and is_hijab arrives as an Int.
 */
data class BeautyProfileRes(
    @SerializedName("hair_color")
    val hairColor: Int?,
    @SerializedName("hair_texture_id")
    val hairTextureId: Int?,
    @SerializedName("hair_texture_name")
    val hairTextureName: String?,
    @SerializedName("is_hijab")
    val isHijab: Int?,
    @SerializedName("skin_hairtype_id")
    val skinHairtypeId: Int?,
    @SerializedName("skin_hairtype_name")
    val skinHairtypeName: String?,
    @SerializedName("skin_tone_id")
    val skinToneId: Int?,
    @SerializedName("skin_tone_name")
    val skinToneName: String?,
    @SerializedName("skin_type_id")
    val skinTypeId: Int?,
    @SerializedName("skin_type_name")
    val skinTypeName: String?,
    @SerializedName("skin_undertone_id")
    val skinUndertoneId: Int?,
    @SerializedName("skin_undertone_name")
    val skinUndertoneName: String?
)
