/*
 * Holds the talk_id and reply_talk_id that a notification redirects to; either one stays null when
 * the JSON leaves it out.
 */
package com.galtania.fdcore.application.model.notification

import com.google.gson.annotations.SerializedName

data class Redirect (

        @SerializedName("talk_id")
        var talkId : Int? = null,

        @SerializedName("reply_talk_id")
        var replyTalkId : Int? = null

)
