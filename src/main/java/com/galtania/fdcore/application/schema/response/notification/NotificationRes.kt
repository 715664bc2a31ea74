/*
 * Gson models for one notification from the server. The top level holds ids, the read flag and a
 * type string, and it nests who acted (Author with Picture), what it says (Content, which may
 * point at a Group, Topic or Product) and where it leads (Target). Every field is nullable with a
 * null default, so a key missing from the JSON leaves that field null.
 */
package com.galtania.fdcore.application.schema.response.notification

import com.google.gson.annotations.SerializedName

/**
 * One notification as the server sends it: who acted, what it is about and where it leads.
 */
data class NotificationRes(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("notif_id") val notifId: Int? = null,
    @SerializedName("read") val read: Boolean? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("author") val author: Author? = null,
    @SerializedName("content") val content: Content? = null,
    @SerializedName("target") val target: Target? = null
) {
    data class Author(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("is_follow") val isFollow: Boolean? = null,
        @SerializedName("is_verified") val isVerified: Boolean? = null,
        @SerializedName("picture") val picture: Picture? = null
    )

    data class Picture(
        @SerializedName("small") val small: String? = null
    )

    /**
     * point and createdAt stay raw strings, and nothing here parses them into numbers or dates.
     */
    data class Content(
        @SerializedName("title") val title: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("point") val point: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("group") val group: Group? = null,
        @SerializedName("topic") val topic: Topic? = null,
        @SerializedName("product") val product: Product? = null
    )

    /**
     * Group and Topic have the same three fields but stay separate types, so one cannot be passed
     * where the other is expected.
     */
    data class Group(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("title_slug") val titleSlug: String? = null
    )

    data class Topic(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("title_slug") val titleSlug: String? = null
    )

    /**
     * Inside NotificationRes this nested Product shadows the entity class of the same name, so
     * Content.product has this three-field shape with a Float rating.
     */
    data class Product(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("total_review") val totalReview: Int? = null,
        @SerializedName("rating") val rating: Float? = null
    )

    /**
     * link and relatedId are kept as sent. Nothing here reads them against type.
     */
    data class Target(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("related_id") val relatedId: Int? = null
    )
}
