/*
 * Holds one notification record as mutable, nullable properties, grouped by name suffix into user,
 * content, product and talk values, with no behavior beyond what a Kotlin data class generates.
 */
package com.galtania.android.application.entity.notification

/**
 * Only id has no default, so every caller must pass it, even as null; equals, hashCode, toString
 * and copy all use every property listed here.
 */
data class FDNotification(
    var id: Int?,
    var type: String? = null,
    var read: Boolean? = null,
    var idTarget: Int? = null,
    var relatedId: Int? = null,
    var linkTarget: String? = null,
    var idUser: Int? = null,
    var isFollowUser: Boolean? = null,
    var isVerifiedUser: Boolean? = null,
    var pictureUser: String? = null,
    var usernameUser: String? = null,
    var titleContent: String? = null,
    var pointContent: String? = null,
    var messageContent: String? = null,
    var createdAtContent: String? = null,
    var imageContent: String? = null,
    var productId: Int? = null,
    var totalReviewProduct: Int? = null,
    var ratingProduct: Float? = null,
    var groupIdTalk: Int? = null,
    var groupTitleTalk: String? = null,
    var groupTitleSlugTalk: String? = null,
    var topicIdTalk: Int? = null,
    var topicTitleTalk: String? = null,
    var topicTitleSlugTalk: String? = null,
    var sorting: Int? = null,
    var notifId: Int? = null,
)
