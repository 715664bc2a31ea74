/*
 * Maps the JSON keys user_id, username and email onto mutable nullable properties; every property
 * defaults to null.
 */
package com.galtania.allo.model

import com.google.gson.annotations.SerializedName

data class DecodedTokenFD
(
    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("email")
    var email: String? = null
)
