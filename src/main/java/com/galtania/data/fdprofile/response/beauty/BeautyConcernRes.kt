/*
 * Gson model holding body, hair and skin concern lists; each list and each of its elements may be
 * null.
 */
package com.galtania.data.fdprofile.response.beauty

import com.google.gson.annotations.SerializedName

data class BeautyConcernRes(
    @SerializedName("body")
    val body: List<BodyConcernRes?>?,
    @SerializedName("hair")
    val hair: List<HairConcernRes?>?,
    @SerializedName("skin")
    val skin: List<SkinConcernRes?>?
)
