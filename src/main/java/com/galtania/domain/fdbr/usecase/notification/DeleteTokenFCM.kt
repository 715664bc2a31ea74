/*
 * Passes a device id to the repository's deleteTokenFCM and returns that suspending call's result
 * unchanged.
 */
package com.galtania.domain.fdbr.usecase.notification

import com.galtania.domain.fdbr.NotificationRepository

class DeleteTokenFCM(val repository: NotificationRepository) {
    suspend operator fun invoke(deviceId: String) = repository.deleteTokenFCM(deviceId)
}
