/*
 * Holds the lists of predefined choices that Gson reads from JSON: age ranges, hair, hijab, skin
 * and body attributes, user levels, categories and cities. Every list is nullable and defaults to
 * null. A key missing from the JSON therefore leaves its field null rather than empty, so callers
 * must null-check each list before use.
 */
package com.galtania.fdcore.application.model

import com.galtania.fdcore.application.entity.AgeRange
import com.galtania.fdcore.application.entity.Category
import com.galtania.fdcore.application.entity.City
import com.galtania.fdcore.application.entity.UserLevel
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.fdcore.application.entity.beauty.HairColor
import com.galtania.fdcore.application.entity.beauty.HairConcerns
import com.galtania.fdcore.application.entity.beauty.HairType
import com.galtania.fdcore.application.entity.beauty.IsHijab
import com.galtania.fdcore.application.entity.beauty.SkinConcerns
import com.galtania.fdcore.application.entity.beauty.SkinTone
import com.galtania.fdcore.application.entity.beauty.SkinType
import com.galtania.fdcore.application.entity.beauty.SkinUndertone
import com.google.gson.annotations.SerializedName

data class Predefine(
    @SerializedName("age_range")
    var ageRange: List<AgeRange>? = null,
    @SerializedName("hair_color")
    var hairColor: List<HairColor>? = null,
    @SerializedName("is_hijab")
    var isHijab: List<IsHijab>? = null,
    @SerializedName("skin_type")
    var skinType: List<SkinType>? = null,
    @SerializedName("skin_tone")
    var skinTone: List<SkinTone>? = null,
    @SerializedName("skin_undertone")
    var skinUndertone: List<SkinUndertone>? = null,
    @SerializedName("skin_concerns")
    var skinConcerns: List<SkinConcerns>? = null,
    @SerializedName("body_concerns")
    var bodyConcerns: List<BodyConcerns>? = null,
    @SerializedName("hair_concerns")
    var hairConcerns: List<HairConcerns>? = null,
    @SerializedName("hair_type")
    var hairType: List<HairType>? = null,
    @SerializedName("ref_user_level")
    var userLevel: List<UserLevel>? = null,
    @SerializedName("category")
    var categories: List<Category>? = null,
    var city: List<City>? = null
)
