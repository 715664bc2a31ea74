/*
 * Turns a Gson-deserialized talk payload into the domain Talk, replacing missing values with zero,
 * false or empty defaults. mapToTalk calls itself on the nested reply and on each entry of
 * replies, so a thread is converted in one pass. The two top-level extensions wrap that mapping
 * for list and single-item payloads, taking meta from the response itself and pagination from its
 * load.
 */
package com.galtania.data.fdtalk.response.talk

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.trimText
import com.galtania.data.fdprofile.response.user.UserResponse
import com.galtania.data.fdtalk.response.group.GroupResponse
import com.galtania.data.fdtalk.response.topic.TopicResponse
import com.galtania.domain.fdtalk.model.Talk
import com.google.gson.annotations.SerializedName
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Every field is nullable, so a JSON key that is absent or null leaves the property null rather
 * than failing the parse; mapToTalk does not read deletedAt, hiddenAt or pinnedAt.
 */
data class TalkResponse(
	@SerializedName("body")
	val body: String?,
	@SerializedName("created_at")
	val createdAt: String?,
	@SerializedName("deleted_at")
	val deletedAt: Any?,
	@SerializedName("group")
	val group: GroupResponse?,
	@SerializedName("group_id")
	val groupId: Int?,
	@SerializedName("hidden_at")
	val hiddenAt: Any?,
	@SerializedName("id")
	val id: Int?,
	@SerializedName("images")
	val images: List<String?>?,
	@SerializedName("is_join_group")
	val isJoinGroup: Boolean?,
	@SerializedName("is_like")
	val isLike: Boolean?,
	@SerializedName("is_owner")
	val isOwner: Boolean?,
	@SerializedName("parent_talk_id")
	val parentTalkId: Int?,
	@SerializedName("pinned_at")
	val pinnedAt: Any?,
	@SerializedName("replies")
	val replies: List<TalkResponse?>?,
	@SerializedName("reply")
	val reply: TalkResponse?,
	@SerializedName("reply_to")
	val replyTo: UserResponse?,
	@SerializedName("reply_to_talk_id")
	val replyToTalkId: Int?,
	@SerializedName("reply_to_user_id")
	val replyToUserId: Int?,
	@SerializedName("topic")
	val topic: TopicResponse?,
	@SerializedName("topic_id")
	val topicId: Int?,
	@SerializedName("total_likes")
	val totalLikes: Int?,
	@SerializedName("total_replies")
	val totalReplies: Int?,
	@SerializedName("updated_at")
	val updatedAt: String?,
	@SerializedName("user")
	val user: UserResponse?,
	@SerializedName("is_pinned")
	val isPinned: Boolean?,
	@SerializedName("user_id")
	val userId: Int?,
) {
	fun mapToTalk(): Talk {
		// Falls back to the embedded user's id when user_id is missing or zero
		var userId: Int?
		if(this.userId.orZero() != 0){
			userId = this.userId
		}else{
			// If user_id is 0 or missing and the embedded user is also absent, userId stays null
			// and is passed to Talk as null.
			userId = user?.id
		}
		// The replyTo user becomes reply, while the nested reply talk becomes replyTalk. A null
		// entry in replies becomes Talk(id = 0), so the list keeps its length; a null replies list
		// becomes empty.
		return Talk(
			id = this.id.orZero(),
			topicId = this.topicId.orZero(),
			groupId = this.groupId.orZero(),
			replyToId = this.replyToTalkId,
			replyToUserId = this.replyToUserId,
			replyToUsername = this.replyTo?.username.orEmpty(),
			userId = userId,
			images = this.images?.map { it.orEmpty() }.orEmpty(),
			caption = this.body?.let { it.trimText() }.orEmpty(),
			totalLike = totalLikes.orZero(),
			totalReply = totalReplies.orZero(),
			parentTalkId = parentTalkId.orZero(),
			liked = isLike.orFalse(),
			owner = isOwner.orFalse(),
			joinGroup = isJoinGroup.orFalse(),
			tags = this.topic?.tags?.map { it.orEmpty() }.orEmpty(),
			created = this.createdAt.orEmpty(),
			updated = this.updatedAt.orEmpty(),
			user = user?.mapToUser(),
			reply = replyTo?.mapToUser(),
			group = group?.mapToGroup(),
			replyTalk = reply?.mapToTalk(),
			replies = replies?.map { it?.mapToTalk() ?: Talk(id = 0) }.orEmpty(),
			topic = topic?.mapToTopic(),
			isPinned = this.isPinned.orFalse(),
		)
	}
	class Reply
}

/**
 * Maps each item through mapToTalk and keeps data null when load or its data is missing. With
 * isReverse, items [a, b, c] come out as [c, b, a]; pagination is not changed by the reversal.
 */
fun PayloadResponse<List<TalkResponse>>.mapToPayloadTalks(isReverse: Boolean = false): PayloadShared<List<Talk>> {
    return PayloadShared(
        data = this.load?.data?.map {
            it.mapToTalk()
        }.let {
            if (isReverse) {
                // The safe call is needed because the mapped list is null when load or data is
                // absent.
                it?.reversed()
            } else {
                it
            }
        },
        meta = this.meta?.mapToMeta(),
        pagination = this.load?.pagination?.mapToPagination()
    )
}

/**
 * Single-item version of the list mapping, with no reordering; data is null when load or its data
 * is missing.
 */
fun PayloadResponse<TalkResponse>.mapToPayloadTalk(): PayloadShared<Talk> {
    return PayloadShared(
        data = this.load?.data?.mapToTalk(),
        meta = this.meta?.mapToMeta(),
        pagination = this.load?.pagination?.mapToPagination()
    )
}
