/*
 * Holds feedback text and its FeedbackImage list, both empty by default.
 */
package com.galtania.domain.fdprofile.request

import com.galtania.domain.fdprofile.model.feedback.FeedbackImage

data class FeedbackRequest(
    var feedback: String = "",
    var images: List<FeedbackImage> = listOf()
)
