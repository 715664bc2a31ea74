/*
 * Converts notification payloads, meaning unread counts, lists and single items, into app models
 * while copying meta, pagination, error and errorData through unchanged. All three payload methods
 * share transformDataNotification, which flattens a nested response into one flat FDNotification.
 */
package com.galtania.fdcore.application.model.mapper

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.notification.FDNotification
import com.galtania.fdcore.application.model.notification.NotificationCount
import com.galtania.fdcore.application.schema.response.notification.NotificationCountRes
import com.galtania.fdcore.application.schema.response.notification.NotificationRes

object NotificationMapper {
    /**
     * Both counts fall back to 0 when the body or the field is missing. For example, a null body
     * gives NotificationCount(0, 0), and a body with only total = 5 gives unSeeCount 0 and
     * totalNotification 5.
     */
    fun transformCount(data: PayloadResponse<NotificationCountRes>): PayloadResponse<NotificationCount> {
        return PayloadResponse(
            meta = data.meta,
            data = NotificationCount(
                unSeeCount = data.data?.unsee ?: 0,
                totalNotification = data.data?.total ?: 0
            ),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    /**
     * A null list stays null rather than becoming empty. Otherwise every element is mapped one to
     * one, with no filtering, so a null element becomes an FDNotification with id 0.
     */
    fun transform(data: PayloadResponse<List<NotificationRes>>): PayloadResponse<List<FDNotification>> {
        return PayloadResponse(
            meta = data.meta,
            data = data.data?.map { res -> transformDataNotification(res) },
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    /**
     * A missing body is not kept as null here: it becomes FDNotification(id = 0), so callers
     * should check the id rather than test for null.
     */
    fun transformSingleNotif(data: PayloadResponse<NotificationRes>): PayloadResponse<FDNotification> {
        return PayloadResponse(
            meta = data.meta,
            data = transformDataNotification(data.data),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    /**
     * Flattens the target, author and content sub-objects into prefixed fields. When a sub-object
     * is absent, every field taken from it is null, while id, type, read and notifId come straight
     * from the top level. Only the small author picture is kept.
     */
    fun transformDataNotification(data: NotificationRes?): FDNotification {
        return if (data != null) {
            FDNotification(
                id = data.id,
                type = data.type,
                read = data.read,
                idTarget = data.target?.id,
                relatedId = data.target?.relatedId,
                linkTarget = data.target?.link,
                idUser = data.author?.id,
                isFollowUser = data.author?.isFollow,
                isVerifiedUser = data.author?.isVerified,
                pictureUser = data.author?.picture?.small,
                usernameUser = data.author?.username,
                titleContent = data.content?.title,
                pointContent = data.content?.point,
                messageContent = data.content?.message,
                createdAtContent = data.content?.createdAt,
                imageContent = data.content?.image,
                productId = data.content?.product?.id,
                totalReviewProduct = data.content?.product?.totalReview,
                ratingProduct = data.content?.product?.rating,
                groupIdTalk = data.content?.group?.id,
                groupTitleTalk = data.content?.group?.title,
                groupTitleSlugTalk = data.content?.group?.titleSlug,
                topicIdTalk = data.content?.topic?.id,
                topicTitleTalk = data.content?.topic?.title,
                topicTitleSlugTalk = data.content?.topic?.titleSlug,
                notifId = data.notifId
            )
        } else FDNotification(id = 0)
    }
}
