/*
 * Holds one group as Gson parses it, using the snake_case keys named in the annotations, and turns
 * it into the domain Group. Every property is nullable, so a key missing from the JSON leaves null
 * rather than failing the parse, and mapToGroup is the place where defaults are applied.
 */
package com.galtania.data.fdtalk.response.group

import com.galtania.domain.fdtalk.model.Group
import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any?, so Gson keeps whatever JSON value arrives there (a number becomes a
 * Double, an object becomes a map), and mapToGroup never reads it.
 */
data class GroupResponse(
    @SerializedName("admin_id")
    val adminId: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: Any?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("group_picture")
    val groupPicture: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_join")
    val isJoin: Boolean?,
    @SerializedName("meta_description")
    val metaDescription: String?,
    @SerializedName("meta_title")
    val metaTitle: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("title_slug")
    val titleSlug: String?,
    @SerializedName("total_subscribers")
    val totalSubscribers: Int?,
    @SerializedName("total_talks")
    val totalTalks: Int?,
    @SerializedName("total_topics")
    val totalTopics: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?,
) {
    /**
     * Missing numbers become 0, text becomes empty and join becomes false, so a missing id is
     * indistinguishable from id 0. The admin, deletion, update time, meta and tag fields are not carried over.
     */
    fun mapToGroup(): Group {
        // The slug comes from title_slug and the photo from group_picture, and created stays the
        // raw createdAt text, without parsing.
        return Group(
            id = this.id ?: 0,
            title = this.title.orEmpty(),
            description = this.description.orEmpty(),
            slug = this.titleSlug.orEmpty(),
            totalTopics = this.totalTopics ?: 0,
            totalSubscribers = this.totalSubscribers ?: 0,
            totalTalks = this.totalTalks ?: 0,
            join = this.isJoin ?: false,
            photo = this.groupPicture.orEmpty(),
            created = this.createdAt.orEmpty(),
        )
    }
}
