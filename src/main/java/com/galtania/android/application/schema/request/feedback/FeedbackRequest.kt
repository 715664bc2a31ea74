/*
 * Feedback payload holding text and attached images, both defaulting to empty values.
 */
package com.galtania.android.application.schema.request.feedback

import com.galtania.android.application.model.feedback.FeedbackImage

data class FeedbackRequest(
    var feedback: String ="",
    var images: List<FeedbackImage> = listOf()
)
