/*
 * Holds one topic as Gson reads it from JSON, with each snake_case key tied to a property through
 * @SerializedName, and turns it into the Topic entity. Every property is nullable, so a key that
 * is absent stays null. mapToTopic then swaps those nulls for fallbacks. It hands the nested user,
 * group and product objects to their own mappers.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.entity.Topic
import com.galtania.fdcore.application.schema.response.user.UserResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.google.gson.annotations.SerializedName

/**
 * closedAt, deletedAt and pinnedAt are typed Any?, so Gson keeps whatever JSON type arrives;
 * mapToTopic reads none of them.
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
    val reportStatus: String?,

) {
    // orEmpty turns missing strings into "", while orZero and orFalse supply fallbacks for missing
    // numbers and flags. A null entry in tags or images becomes "" and is not dropped, so ["a",
    // null] maps to ["a", ""] and keeps its length; a missing list becomes empty. title, titleSlug
    // and productId stay nullable. userId is read from the nested user's id, not from a top-level
    // key.
    fun mapToTopic(): Topic = Topic(
        id = id.orZero(),
        title = title,
        description = description.orEmpty(),
        tags = tags?.map { it ?: "" } ?: emptyList(),
        images = images?.map { it ?: "" } ?: emptyList(),
        groupId = groupId.orZero(),
        userId = user?.id.orZero(),
        slug = titleSlug,
        totalUsers = totalUsers.orZero(),
        totalTalks = totalTalks.orZero(),
        join = isJoinGroup.orFalse(),
        owner = isOwner.orFalse(),
        isLike = isLike.orFalse(),
        created = createdAt.orEmpty(),
        updated = updatedAt.orEmpty(),
        totalLike = totalLikes.orZero(),
        user = user?.mapToUser(),
        group = group?.mapToGroup(),
        isPinned = isPinned.orFalse(),
        lastActive = lastActivityAt.orEmpty(),
        reportStatus = reportStatus.orEmpty(),
        productId = productId,
        product = product?.mapToVariant()
    )
}
