/*
 * Gson-deserialized group payload where every field is nullable, converted into the domain Group
 * by mapToGroup. The conversion replaces each missing value with a neutral default: 0 for counts
 * and id, empty text for strings, and false for the join flag.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.domain.fdtalk.model.Group
import com.google.gson.annotations.SerializedName

data class GroupResponse(
    @SerializedName(value = "admin_id") val adminId: Int?,
    @SerializedName(value = "created_at") val createdAt: String?,
    @SerializedName(value = "deleted_at") val deletedAt: Any?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "group_picture") val groupPicture: String?,
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "is_join") val isJoin: Boolean?,
    @SerializedName(value = "meta_description") val metaDescription: String?,
    @SerializedName(value = "meta_title") val metaTitle: String?,
    @SerializedName(value = "tags") val tags: List<String>?,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "title_slug") val titleSlug: String?,
    @SerializedName(value = "total_subscribers") val totalSubscribers: Int?,
    @SerializedName(value = "total_talks") val totalTalks: Int?,
    @SerializedName(value = "total_topics") val totalTopics: Int?,
    @SerializedName(value = "updated_at") val updatedAt: String?
) {
    /**
     * Only ten fields reach Group. adminId, deletedAt, tags, metaTitle, metaDescription and
     * updatedAt are dropped, titleSlug becomes slug and groupPicture becomes photo.
     */
    fun mapToGroup(): Group {
        // Defaults stand in for nulls, so a JSON object with "id": null and "title": "A" maps to
        // id 0 and title "A", with every count 0.
        return Group(
            id = id ?: 0,
            title = title ?: "",
            description = description ?: "",
            slug = titleSlug ?: "",
            totalTopics = totalTopics ?: 0,
            totalSubscribers = totalSubscribers ?: 0,
            totalTalks = totalTalks ?: 0,
            join = isJoin ?: false,
            photo = groupPicture ?: "",
            created = createdAt ?: ""
        )
    }
}
