package com.galtania.data.fdauth.local.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads title from the JSON key "ref_title"; other keys match property names.
 */
data class UserLevel(
    var id: Int,
    @SerializedName("ref_title")
    var title: String? = null,
    var points: Int? = null
)
