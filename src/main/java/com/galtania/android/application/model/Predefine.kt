/*
 * Carries the lists of predefined options that Gson fills from one JSON object, with one list per
 * attribute such as age range, hair, skin, body concerns, user level, category and city. Each
 * @SerializedName maps a snake_case JSON key to a camelCase property. The categories property
 * reads the key "category". city has no annotation, so its key is the property name itself.
 */
package com.galtania.android.application.model

import com.galtania.android.application.entity.AgeRange
import com.galtania.android.application.entity.Category
import com.galtania.android.application.entity.City
import com.galtania.android.application.entity.UserLevel
import com.galtania.android.application.entity.beauty.BodyConcerns
import com.galtania.android.application.entity.beauty.HairColor
import com.galtania.android.application.entity.beauty.HairConcerns
import com.galtania.android.application.entity.beauty.HairType
import com.galtania.android.application.entity.beauty.IsHijab
import com.galtania.android.application.entity.beauty.SkinConcerns
import com.galtania.android.application.entity.beauty.SkinTone
import com.galtania.android.application.entity.beauty.SkinType
import com.galtania.android.application.entity.beauty.SkinUndertone
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call.
 * A key missing from the JSON therefore leaves its list null rather than empty, and readers must
 * null-check each list before iterating.
 */
data class Predefine(@SerializedName("age_range")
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
                     var city: List<City>? = null)
