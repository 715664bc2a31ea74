package com.galtania.fdcore.application.model.mapper

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.notification.FDNotification
import com.galtania.fdcore.application.model.notification.NotificationCount
import com.galtania.fdcore.application.schema.response.notification.NotificationCountRes
import com.galtania.fdcore.application.schema.response.notification.NotificationRes

object NotificationMapper {
    /**
     * Missing counts fall back to 0, so data is never null here, even when the response carries no
     * payload.
     */
    fun transformCount(data: PayloadResponse<NotificationCountRes>): PayloadResponse<NotificationCount> {
        return PayloadResponse(
            meta = data.meta,
            data = NotificationCount(
                unseen = data.data?.unsee ?: 0,
                total = data.data?.total ?: 0
            ),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    /**
     * A null list stays null rather than becoming empty; meta, pagination and error fields pass
     * through unchanged.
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
     * Null input maps to a placeholder with id 0. Each target, author and content field falls back
     * to null when its parent object is missing. Only the small author picture is kept.
     */
    fun transformDataNotification(data: NotificationRes?): FDNotification {
        return if (data != null) {
            FDNotification(
                id = data.id,
                type = data.type,
                read = data.read,
                targetId = data.target?.id,
                targetRelatedId = data.target?.relatedId,
                targetLink = data.target?.link,
                withAuthorId = data.author?.id,
                withAuthorFollow = data.author?.isFollow,
                withAuthorVerified = data.author?.isVerified,
                withAuthorPicture = data.author?.picture?.small,
                withAuthorUsername = data.author?.username,
                withContentTitle = data.content?.title,
                withContentPoint = data.content?.point,
                withContentMessage = data.content?.message,
                withContentCreatedAt = data.content?.createdAt,
                withContentImage = data.content?.image,
                withContentProductId = data.content?.product?.id,
                withContentTotalReview = data.content?.product?.totalReview,
                withContentRating = data.content?.product?.rating,
                withContentGroupId = data.content?.group?.id,
                withContentGroupTitle = data.content?.group?.title,
                withContentGroupSlug = data.content?.group?.titleSlug,
                withTopicId = data.content?.topic?.id,
                withTopicTitle = data.content?.topic?.title,
                withTopicSlug = data.content?.topic?.titleSlug,
                notifId = data.notifId
            )
        } else FDNotification(id = 0)
    }
}
