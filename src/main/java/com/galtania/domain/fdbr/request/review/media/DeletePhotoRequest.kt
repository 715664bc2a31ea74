/*
 * Carries the single image value for a photo deletion request.
 */
package com.galtania.domain.fdbr.request.review.media

import com.galtania.commons.ext.emptyString

data class DeletePhotoRequest(
    val image: String = emptyString()
)
