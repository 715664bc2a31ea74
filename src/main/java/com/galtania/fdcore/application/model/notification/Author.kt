/*
 * Notification author. Gson maps username and picture from JSON keys of the same name.
 */
package com.galtania.fdcore.application.model.notification

import com.google.gson.annotations.SerializedName

data class Author(
    var id: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("picture")
    var picture: Picture? = null
)
