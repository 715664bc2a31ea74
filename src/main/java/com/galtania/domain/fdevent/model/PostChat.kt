/*
 * Holds a chat payload read through Gson SerializedName keys and nested as message data, then
 * sender, then post, with every field nullable; mapToChat flattens it into a Chat made of the
 * sender's username and the message text.
 */
package com.galtania.domain.fdevent.model

import com.google.gson.annotations.SerializedName

data class PostChat(
    @SerializedName("data")
    val data: MessageData?,
    @SerializedName("type")
    val type: String?
){

    /**
     * Any missing link in the chain (null data, sender or post) yields an empty string instead of
     * failing, so a Chat is always built.
     */
    fun mapToChat(): Chat {
        return Chat(
            data?.sender?.post?.username.orEmpty(),
            this.data?.message.orEmpty()
        )
    }

    data class MessageData(
        @SerializedName("message")
        val message: String?,
        @SerializedName("sender")
        val sender: Sender?
    ) {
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
