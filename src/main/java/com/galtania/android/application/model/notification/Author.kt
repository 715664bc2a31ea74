/*
 * Gson model of a notification author: id, username and picture, each optional and null by
 * default.
 */
package com.galtania.android.application.model.notification

import com.google.gson.annotations.SerializedName

data class Author (
    var id:Int? =null,
    @SerializedName(value = "username") var username:String? = null,
    @SerializedName(value = "picture") var picture: Picture? = null
)
