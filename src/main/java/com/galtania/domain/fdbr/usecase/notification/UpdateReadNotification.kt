/*
 * Forwards an UpdateReadNotificationRequest to the repository's updateReadNotification. Because
 * invoke is an operator, callers call the instance directly with the request.
 */
package com.galtania.domain.fdbr.usecase.notification

import com.galtania.domain.fdbr.NotificationRepository
import com.galtania.domain.fdbr.request.notification.UpdateReadNotificationRequest

class UpdateReadNotification(val repository: NotificationRepository) {
    suspend operator fun invoke(request: UpdateReadNotificationRequest) = repository.updateReadNotification(request)
}
