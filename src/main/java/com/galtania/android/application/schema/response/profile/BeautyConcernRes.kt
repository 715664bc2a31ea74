/*
 * Holds the beauty concerns of a profile response, reading the JSON arrays "body", "hair" and
 * "skin" into typed lists.
 */
package com.galtania.android.application.schema.response.profile

import com.galtania.data.fdprofile.response.beauty.BodyConcernRes
import com.galtania.data.fdprofile.response.beauty.HairConcernRes
import com.galtania.data.fdprofile.response.beauty.SkinConcernRes
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its list null, while an empty JSON array gives an empty list.
 */
data class BeautyConcernRes(
    @SerializedName("body") val body: List<BodyConcernRes>?,
    @SerializedName("hair") val hair: List<HairConcernRes>?,
    @SerializedName("skin") val skin: List<SkinConcernRes>?
)
