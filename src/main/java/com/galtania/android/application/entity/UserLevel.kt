/*
 * Holds a user level with its id, points and a title read from ref_title.
 */
package com.galtania.android.application.entity

import com.google.gson.annotations.SerializedName

data class UserLevel constructor(
    var id: Int,
    @SerializedName("ref_title") var title: String? = null,
    var points: Int? = null
)
