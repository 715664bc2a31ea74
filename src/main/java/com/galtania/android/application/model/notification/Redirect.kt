/*
 * Gson model of talk and reply-talk ids, read from talk_id and reply_talk_id, both optional.
 */
package com.galtania.android.application.model.notification

import com.google.gson.annotations.SerializedName

data class Redirect (
    @SerializedName(value = "talk_id") var talkId:Int? = null,
    @SerializedName(value = "reply_talk_id") var replyTalkId:Int? = null
)
