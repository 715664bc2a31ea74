/*
 * Request body for posting a talk, whose fields map to snake_case keys through SerializedName.
 */
package com.galtania.domain.fdtalk.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller sets only the group, topic, parent or reply fields
 * that apply.
 */
data class TalkReq(
  @SerializedName("group_id") var groupId: Int? = null,
  @SerializedName("topic_id") var topicId: Int? = null,
  @SerializedName("parent_talk_id") var parentTalkId: Int? = null,
  @SerializedName("reply_to_talk_id") var replyToTalkId: Int? = null,
  @SerializedName("reply_to_user_id") var replyToUserId: Int? = null,
  var images: String? = null,
  var body: String? = null
)
