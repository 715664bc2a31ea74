/*
 * Turns a topic JSON payload, read by Gson through the SerializedName keys, into the domain Topic
 * model. Every field is nullable, so mapToTopic fills in defaults and converts nested group, user
 * and product responses with their own mappers. The three PayloadResponse extensions wrap one
 * topic or a list of them in PayloadShared, along with mapped meta and pagination.
 */
package com.galtania.data.fdtalk.response.topic

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdprofile.response.user.UserResponse
import com.galtania.data.fdtalk.response.group.GroupResponse
import com.galtania.domain.fdtalk.model.Topic
import com.google.gson.annotations.SerializedName
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Fields are nullable because the JSON may omit any key; closed_at, deleted_at and pinned_at are
 * typed Any? and mapToTopic does not read them.
 */
data class TopicResponse(

	@SerializedName("closed_at")
	val closedAt: Any?,

	@SerializedName("created_at")
	val createdAt: String?,

	@SerializedName("deleted_at")
	val deletedAt: Any?,

	@SerializedName("description")
	val description: String?,

	@SerializedName("group")
	val group: GroupResponse?,

	@SerializedName("group_id")
	val groupId: Int?,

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

	@SerializedName("is_pinned")
	val isPinned: Boolean?,

	@SerializedName("last_activity_at")
	val lastActivityAt: String?,

	@SerializedName("pinned_at")
	val pinnedAt: Any?,

	@SerializedName("product")
	val product: VariantResponse?,

	@SerializedName("product_id")
	val productId: Int?,

	@SerializedName("tags")
	val tags: List<String?>?,

	@SerializedName("title")
	val title: String?,

	@SerializedName("title_slug")
	val titleSlug: String?,

	@SerializedName("total_likes")
	val totalLikes: Int?,

	@SerializedName("total_talks")
	val totalTalks: Int?,

	@SerializedName("total_users")
	val totalUsers: Int?,

	@SerializedName("updated_at")
	val updatedAt: String?,

	@SerializedName("user")
	val user: UserResponse?,

	@SerializedName("report_status")
	val reportStatus: String?
) {
	/**
	 * Most null strings become "", but slug, title and productId stay nullable. userId comes from
	 * the nested user rather than a top-level key, and groupTitle is read from the nested group.
	 */
	fun mapToTopic(): Topic {
		return Topic(
			id = this.id.orZero(),
			description = this.description ?: "",
			tags = this.tags?.map {
				// A null entry becomes "" so the list keeps its length, e.g. ["a", null] maps to
				// ["a", ""]; a null list becomes an empty one.
				it ?: ""
			} ?: emptyList(),
			images = this.images?.map {
				// Same rule as tags: null entries turn into "" and a missing list becomes empty.
				it ?: ""
			} ?: emptyList(),
			groupId = this.groupId.orZero(),
			userId = this.user?.id.orZero(),
			slug = this.titleSlug,
			totalUsers = this.totalUsers.orZero(),
			totalTalks = this.totalTalks.orZero(),
			join = this.isJoinGroup.orFalse(),
			owner = this.isOwner.orFalse(),
			isLike = this.isLike.orFalse(),
			created = this.createdAt ?: "",
			updated = this.updatedAt ?: "",
			isPinned = this.isPinned.orFalse(),
			user = this.user?.mapToUser(),
			group = this.group?.mapToGroup(),
			product = this.product?.mapToVariant(),
			productId = this.productId,
			totalLike = this.totalLikes.orZero(),
			lastActive = this.lastActivityAt ?: "",
			title = this.title,
			reportStatus = this.reportStatus ?: "",
			groupTitle = this.group?.title ?: ""
		)
	}
}

/**
 * If load or its data is null, the wrapped data is null rather than an empty list. Meta and
 * pagination are mapped on their own, so either can be present without the other.
 */
fun PayloadResponse<List<TopicResponse>>.mapToTopics(): PayloadShared<List<Topic>> = PayloadShared(
        load?.data?.let { data ->
            data.map {
                it.mapToTopic()
            }
        },
        meta?.mapToMeta(),
        load?.pagination?.mapToPagination()
)

/**
 * Its body matches mapToTopics, so both return equal results for the same input.
 */
fun PayloadResponse<List<TopicResponse>>.mapToPayloadTopics(): PayloadShared<List<Topic>> = PayloadShared(
        load?.data?.let { data ->
            data.map {
                it.mapToTopic()
            }
        },
        meta?.mapToMeta(),
        load?.pagination?.mapToPagination()
)

/**
 * A missing load or data gives a null Topic, while meta and pagination are still passed through.
 */
fun PayloadResponse<TopicResponse>.mapToTopic(): PayloadShared<Topic> = PayloadShared(
        load?.data?.mapToTopic(),
        meta?.mapToMeta(),
        load?.pagination?.mapToPagination()
)
