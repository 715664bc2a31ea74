/*
 * Forwards a NotificationRequest to the repository's getListNotification, so whatever the request
 * carries reaches the repository unaltered.
 */
package com.galtania.domain.fdbr.usecase.notification

import com.galtania.domain.fdbr.NotificationRepository
import com.galtania.domain.fdbr.request.notification.NotificationRequest

class GetListNotification(val repository: NotificationRepository) {
    suspend operator fun invoke(request: NotificationRequest) = repository.getListNotification(request)
}
