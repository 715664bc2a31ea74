/*
 * Gson model for a beauty profile whose mapToBeauty converts it into the domain Beauty model,
 * carrying the ids and some display names.
 */
package com.galtania.data.fdprofile.response.beauty

import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.google.gson.annotations.SerializedName

/**
 * JSON keys keep their _id suffix while the properties drop it, e.g. skin_tone_id feeds skinTone.
 */
data class BeautyProfileResponse(
    @SerializedName("skin_tone_id")
    var skinTone: Int? = null,
    @SerializedName("is_hijab")
    var hijab: Int? = null,
    @SerializedName("skin_hairtype_id")
    var hairType: Int? = null,
    @SerializedName("skin_type_id")
    var skinType: Int? = null,
    @SerializedName("skin_undertone_id")
    var skinUnderTone: Int? = null,
    @SerializedName("hair_color")
    var hairColor: Int? = null,
    @SerializedName("skin_type_name")
    val skinTypeName : String? = null,
    @SerializedName("skin_tone_name")
    val skinToneName: String? = null,
    @SerializedName("skin_hairtype_name")
    val skinHairTypeName: String? = null,
    @SerializedName("hair_color_name")
    val hairColorName: String? = null,
    @SerializedName("is_hijab_name")
    val isHijabName : String? = null,
    @SerializedName("skin_undertone_name")
    var skinUnderToneName : String? = null
){
    /**
     * Copies six ids and three names unchanged, so skin_tone_id 3 becomes Beauty.skinTone 3 and
     * nulls stay null; hairColorName, isHijabName and skinUnderToneName are not passed on.
     */
    fun mapToBeauty() : Beauty{
        return Beauty(
            skinTone = skinTone,
            hijab = hijab,
            hairType = hairType,
            skinType = skinType,
            skinUnderTone = skinUnderTone,
            hairColor = hairColor,
            skinTypeName = skinTypeName,
            skinToneName = skinToneName,
            skinHairTypeName = skinHairTypeName
        )
    }
}
