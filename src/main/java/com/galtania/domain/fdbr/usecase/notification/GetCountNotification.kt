/*
 * Suspending invoke that takes no arguments and returns the repository's getCountNotification
 * result.
 */
package com.galtania.domain.fdbr.usecase.notification

import com.galtania.domain.fdbr.NotificationRepository

class GetCountNotification(val repository: NotificationRepository) {
    suspend operator fun invoke() = repository.getCountNotification()
}
