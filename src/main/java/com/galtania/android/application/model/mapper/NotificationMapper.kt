/*
 * Maps notification network payloads into app models, passing meta, pagination, error and
 * errorData through untouched. transformCount handles the unsee and total counts, transform maps a
 * list and transformSingleNotif a single item. The list and single paths both go through
 * transformDataNotification, which flattens the nested target, author and content objects into one
 * flat FDNotification.
 */
package com.galtania.android.application.model.mapper

import com.galtania.android.application.entity.notification.FDNotification
import com.galtania.android.application.model.notification.NotificationCount
import com.galtania.android.application.schema.response.notification.NotificationCountRes
import com.galtania.android.application.schema.response.notification.NotificationRes
import com.galtania.android.util.schema.network.Payload

object NotificationMapper {

  fun transformCount(data: Payload<NotificationCountRes>): Payload<NotificationCount> {
    val meta = data.meta
    val pagination = data.pagination
    val error = data.error
    val errorData = data.errorData
    // A missing body or missing count fields fall back to 0, so a count object is always produced;
    // for example, a null body gives NotificationCount(0, 0).
    val count = NotificationCount(data.data?.unsee ?: 0, data.data?.total ?: 0)

    return Payload(meta = meta, data = count, pagination = pagination, error = error, errorData = errorData)
  }

  fun transform(data: Payload<List<NotificationRes>>): Payload<List<FDNotification>> {
    val meta = data.meta
    val pagination = data.pagination
    val error = data.error
    val errorData = data.errorData
    // A null list stays null rather than becoming empty; each element goes through
    // transformDataNotification.
    val notifications = data.data?.map {
      transformDataNotification(it)
    }

    return Payload(meta = meta, data = notifications, pagination = pagination, error = error, errorData = errorData)
  }

  fun transformSingleNotif(data: Payload<NotificationRes>): Payload<FDNotification> {
    val meta = data.meta
    val pagination = data.pagination
    val error = data.error
    val errorData = data.errorData
    val notification = transformDataNotification(data.data)

    return Payload(meta = meta, data = notification, pagination = pagination, error = error, errorData = errorData)
  }

  /**
   * Every nested field is read through safe calls, so a missing target, author, content, product,
   * group or topic leaves the matching fields null instead of failing.
   */
  fun transformDataNotification(data: NotificationRes?): FDNotification {
    // A null response produces an FDNotification with id 0 instead of null.
    return data?.let {
      FDNotification(
          id = it.id,
          type = it.type,
          read = it.read,
          targetId = it.target?.id,
          targetRelatedId = it.target?.relatedId,
          targetLink = it.target?.link,
          authorId = it.author?.id,
          authorFollow = it.author?.isFollow,
          authorVerified = it.author?.isVerified,
          authorPictureSmall = it.author?.picture?.small,
          authorUsername = it.author?.username,
          contentTitle = it.content?.title,
          contentPoint = it.content?.point,
          contentMessage = it.content?.message,
          contentCreatedAt = it.content?.createdAt,
          contentImage = it.content?.image,
          productId = it.content?.product?.id,
          productTotalReview = it.content?.product?.totalReview,
          productRating = it.content?.product?.rating,
          groupId = it.content?.group?.id,
          groupTitle = it.content?.group?.title,
          groupTitleSlug = it.content?.group?.titleSlug,
          topicId = it.content?.topic?.id,
          topicTitle = it.content?.topic?.title,
          topicTitleSlug = it.content?.topic?.titleSlug,
          notifId = it.notifId
      )
    } ?: FDNotification(id = 0)
  }
}
