/*
 * Gson request body for a talk in a group or topic, optionally replying to another talk and user,
 * carrying body text, images and videos.
 */
package com.galtania.fdcore.application.schema.request.talk

import com.galtania.domain.fdeditorial.model.video.Video
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable vars defaulting to null, so callers set only the ones that apply.
 */
data class TalkReq(
    @SerializedName("group_id") var groupId: Int? = null,
    @SerializedName("topic_id") var topicId: Int? = null,
    @SerializedName("parent_talk_id") var parentTalkId: Int? = null,
    @SerializedName("reply_to_talk_id") var replyToTalkId: Int? = null,
    @SerializedName("reply_to_user_id") var replyToUserId: Int? = null,
    var images : String? = null,
    var videos : List<Video>? = null,
    var body : String? = null
)
