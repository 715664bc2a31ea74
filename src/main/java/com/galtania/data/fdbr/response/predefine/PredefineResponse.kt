/*
 * Holds the predefined option lists for beauty profile fields, user levels, categories and cities,
 * filled by Gson from one JSON response with one list per snake_case key.
 */
package com.galtania.data.fdbr.response.predefine

import com.galtania.data.fdauth.local.entity.UserLevel
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairColor
import com.galtania.data.fdprofile.local.entity.beauty.HairConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairType
import com.galtania.data.fdprofile.local.entity.beauty.IsHijab
import com.galtania.data.fdprofile.local.entity.beauty.SkinTone
import com.galtania.data.fdprofile.local.entity.beauty.SkinUndertone
import com.galtania.fdcore.application.entity.City
import com.galtania.domain.fdbr.model.category.Category
import com.galtania.domain.fdprofile.model.user.beauty.AgeRange
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable list defaulting to null, so a key missing from the JSON stays null
 * while an explicit [] gives an empty list; callers must handle both. The SerializedName values,
 * not the property names (for example ref_user_level mapped to userLevel), are what must match the
 * server keys. Renaming a property is therefore safe, but changing an annotation breaks the
 * mapping.
 */
data class PredefineResponse(

    @SerializedName("age_range") var ageRange: List<AgeRange>? = null,
    @SerializedName("hair_color") var hairColor: List<HairColor>? = null,
    @SerializedName("is_hijab") var isHijab: List<IsHijab>? = null,
    @SerializedName("skin_type") var skinType: List<SkinType>? = null,
    @SerializedName("skin_tone") var skinTone: List<SkinTone>? = null,
    @SerializedName("skin_undertone") var skinUndertone: List<SkinUndertone>? = null,
    @SerializedName("skin_concerns") var skinConcerns: List<SkinConcerns>? = null,
    @SerializedName("body_concerns") var bodyConcerns: List<BodyConcerns>? = null,
    @SerializedName("hair_concerns") var hairConcerns: List<HairConcerns>? = null,
    @SerializedName("hair_type") var hairType: List<HairType>? = null,
    @SerializedName("ref_user_level") var userLevel: List<UserLevel>? = null,
    @SerializedName("category") var categories: List<Category>? = null,
    @SerializedName("city") var city: List<City>? = null

)
