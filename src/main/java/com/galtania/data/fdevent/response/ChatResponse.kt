/*
 * Describes a chat event parsed by Gson as nested data classes: a type plus data carrying the
 * message text and its sender, whose post block holds email, user id and username. No domain
 * mapping exists here, so readers must handle every nullable field themselves.
 */
package com.galtania.data.fdevent.response

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("type")
    val type: String?
) {
    data class Data(
        @SerializedName("message")
        val message: String?,
        @SerializedName("sender")
        val sender: Sender?
    ) {
        /**
         * JSON keys are case-sensitive: Authorization, Device, Key and Version are capitalised,
         * while iat and origin are not.
         */
        data class Sender(
            @SerializedName("Authorization")
            val authorization: String?,
            @SerializedName("Device")
            val device: String?,
            @SerializedName("iat")
            val iat: Long?,
            @SerializedName("Key")
            val key: String?,
            @SerializedName("origin")
            val origin: String?,
            @SerializedName("post")
            val post: Post?,
            @SerializedName("Version")
            val version: String?
        ) {
            data class Post(
                @SerializedName("email")
                val email: String?,
                @SerializedName("user_id")
                val userId: Int?,
                @SerializedName("username")
                val username: String?
            )
        }
    }
}
