/*
 * Turns a talk as received from the network, parsed by Gson through its serialized names, into the
 * app's Talk entity, giving every nullable field a default on the way. mapToTalk calls itself for
 * the nested reply and for each entry of replies, so a thread maps in one pass down its whole
 * depth. The two PayloadResponse extensions wrap that mapping for a list of talks and for a single
 * talk, keeping meta and pagination and replacing only the data.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.trimText
import com.galtania.fdcore.application.entity.Talk
import com.galtania.fdcore.application.schema.response.user.UserResponse
import com.google.gson.annotations.SerializedName

data class TalkResponse(
    @SerializedName("body") val body: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("deleted_at") val deletedAt: Any?,
    @SerializedName("group") val group: GroupResponse?,
    @SerializedName("group_id") val groupId: Int?,
    @SerializedName("hidden_at") val hiddenAt: Any?,
    @SerializedName("id") val id: Int?,
    @SerializedName("images") val images: List<String?>?,
    @SerializedName("is_join_group") val isJoinGroup: Boolean?,
    @SerializedName("is_like") val isLike: Boolean?,
    @SerializedName("is_owner") val isOwner: Boolean?,
    @SerializedName("parent_talk_id") val parentTalkId: Int?,
    @SerializedName("pinned_at") val pinnedAt: Any?,
    @SerializedName("replies") val replies: List<TalkResponse?>?,
    @SerializedName("reply") val reply: TalkResponse?,
    @SerializedName("reply_to") val replyTo: UserResponse?,
    @SerializedName("reply_to_talk_id") val replyToTalkId: Int?,
    @SerializedName("reply_to_user_id") val replyToUserId: Int?,
    @SerializedName("topic") val topic: TopicResponse?,
    @SerializedName("topic_id") val topicId: Int?,
    @SerializedName("total_likes") val totalLikes: Int?,
    @SerializedName("total_replies") val totalReplies: Int?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("user") val user: UserResponse?,
    @SerializedName("is_pinned") val isPinned: Boolean?,
    @SerializedName("videos") val videos: List<Video>?,
    @SerializedName("user_id") val userId: Int?
) {


    class Reply

    // One entry of the videos array; both strings stay optional as sent.
    data class Video(
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("video") val video: String?
    )

    // Builds the Talk field by field. Note that reply takes the replyTo user, while replyTalk
    // takes the nested reply talk. userId keeps its own value unless orZero gives 0, and then
    // falls back to the nested user's id, so userId 0 with a user id of 7 yields 7. Null image and
    // tag entries become empty strings rather than being dropped, so a list of three with one null
    // still maps to three.
    fun mapToTalk(): Talk {
        return Talk(
            id = this.id.orZero(),
            topicId = this.topicId.orZero(),
            groupId = this.groupId.orZero(),
            replyToId = this.replyToTalkId,
            replyToUserId = this.replyToUserId,
            replyToUsername = this.replyTo?.username.orEmpty(),
            userId = if (this.userId.orZero() != 0) this.userId else this.user?.id,
            images = this.images?.map<String?, String?>() { it.orEmpty() }?.toMutableList() ?: mutableListOf(),
            caption = this.body?.trimText().orEmpty(),
            totalLike = this.totalLikes.orZero(),
            totalReply = this.totalReplies.orZero(),
            parentTalkId = this.parentTalkId.orZero(),
            owner = this.isOwner.orFalse(),
            liked = this.isLike.orFalse(),
            joinGroup = this.isJoinGroup.orFalse(),
            created = this.createdAt.orEmpty(),
            updated = this.updatedAt.orEmpty(),
            user = this.user?.mapToUser(),
            reply = this.replyTo?.mapToUser(),
            group = this.group?.mapToGroup(),
            replyTalk = this.reply?.mapToTalk(),
            replies = this.replies?.map{
                // A null reply becomes a Talk with id 0 rather than being removed, so the mapped
                // replies keep the same count and order as the JSON array.
                it?.mapToTalk() ?: Talk(id = 0)
            }?.toMutableList() ?: mutableListOf(),
            topic = this.topic?.mapToTopic(),
            isPinned = this.isPinned.orFalse(),
            tags = this.topic?.tags?.map<String?, String?> { it.orEmpty() }?.toMutableList() ?: mutableListOf()
        )
    }


}

/**
 * A null load or null data gives null data, but pagination is still copied; isReverse turns [a,
 * b, c] into [c, b, a].
 */
fun PayloadResponse<List<TalkResponse>?>.mapToPayloadTalks(isReverse: Boolean = false): PayloadResponse<List<Talk>> =
    PayloadResponse(
        meta = meta,
        data = load?.data?.map { it.mapToTalk() }?.let {
            if (isReverse) it.reversed() else it
        },
        pagination = load?.pagination
    )

/**
 * Single-talk form of the list mapping above: a null load or null data yields null data, while
 * meta and pagination are still passed on.
 */
fun PayloadResponse<TalkResponse?>.mapToPayloadTalk(): PayloadResponse<Talk> = PayloadResponse(
    meta = meta,
    data = load?.data?.mapToTalk(),
    pagination = load?.pagination
)
