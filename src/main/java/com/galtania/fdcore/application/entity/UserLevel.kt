/*
 * User level whose title comes from the "ref_title" JSON key through Gson.
 */
package com.galtania.fdcore.application.entity

import com.google.gson.annotations.SerializedName

data class UserLevel(
    var id : Int,
    @SerializedName("ref_title")
    var title: String? = null,
    var points: Int? = null
)
