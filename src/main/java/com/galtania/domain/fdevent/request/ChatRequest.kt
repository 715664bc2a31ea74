/*
 * Chat payload for Gson, holding a type string and optional data that wraps the message text.
 */
package com.galtania.domain.fdevent.request

import com.google.gson.annotations.SerializedName

data class ChatRequest(
    @SerializedName("data")
    val `data`: MessageData? = null,
    @SerializedName("type")
    val type: String?
){
    data class MessageData(
        @SerializedName("message")
        val message: String?
    )

}
