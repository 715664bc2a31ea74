/*
 * Mirrors a chat-history payload read by Gson, where any field may be null, and converts each
 * message into a Chat.
 */
package com.galtania.domain.fdevent.model

import com.google.gson.annotations.SerializedName

data class HistoryChat(
    @SerializedName("data")
    val data: Messages?,
    @SerializedName("type")
    val type: String?
) {
    data class Messages(
        @SerializedName("message")
        val message: List<Message?>?
    ) {
        data class Message(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("message")
            val message: String?,
            @SerializedName("username")
            val username: String?
        ) {
            fun mapToChat(): Chat? {
                // A null username or message becomes "", and id is dropped.
                return Chat(username?:"", message?: "")
            }
        }
    }
}
