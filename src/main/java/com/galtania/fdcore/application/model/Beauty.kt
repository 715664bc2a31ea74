/*
 * Beauty profile mapped from JSON through Gson keys: numeric ids for skin tone, hijab, hair type,
 * skin type, undertone and hair color, plus their display names. Every field is nullable.
 * getBeautyProfileUser reads only the name fields to build a readable summary.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class Beauty(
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
    val skinTypeName: String? = null,
    @SerializedName("skin_tone_name")
    val skinToneName: String? = null,
    @SerializedName("skin_hairtype_name")
    val skinHairTypeName: String? = null,
    @SerializedName("hair_color_name")
    val hairColorName: String? = null,
    @SerializedName("is_hijab_name")
    val isHijabName: String? = null,
    @SerializedName("skin_undertone_name")
    var skinUnderToneName: String? = null,
) {
    // Comma-separated list of the non-empty profile names, or defaultString when there are none.
    fun getBeautyProfileUser(defaultString: String): String {
        // Names are appended in a fixed order (type, tone, undertone, hair type, hair color,
        // hijab), not declaration order, each followed by ", "; null or empty names are skipped.
        var beauty = emptyString()
        if (!skinTypeName.isNullOrEmpty())
            beauty += skinTypeName + ", "
        if (!skinToneName.isNullOrEmpty())
            beauty += skinToneName + ", "
        if (!skinUnderToneName.isNullOrEmpty())
            beauty += skinUnderToneName + ", "
        if (!skinHairTypeName.isNullOrEmpty())
            beauty += skinHairTypeName + ", "
        if (!hairColorName.isNullOrEmpty())
            beauty += hairColorName + ", "
        if (!isHijabName.isNullOrEmpty())
            beauty += isHijabName + ", "
        // Drops the trailing ", ". Each appended entry is at least three characters, so length > 2
        // holds whenever beauty is non-empty; e.g. "Oily" and "Yes" give "Oily, Yes, " then "Oily,
        // Yes".
        return if (beauty.isNotEmpty() && beauty.length > 2) beauty.dropLast(2) else defaultString
    }
}
