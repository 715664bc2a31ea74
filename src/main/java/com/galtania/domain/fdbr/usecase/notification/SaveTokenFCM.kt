/*
 * Passes a SaveFCMRequest, a type from the fdauth request package, to the repository's
 * saveTokenFCM and returns its result.
 */
package com.galtania.domain.fdbr.usecase.notification

import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.NotificationRepository

class SaveTokenFCM(val repository: NotificationRepository) {
    suspend operator fun invoke(request: SaveFCMRequest) = repository.saveTokenFCM(request)
}
