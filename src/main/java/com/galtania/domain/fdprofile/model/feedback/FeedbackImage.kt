/*
 * Pairs a format string with the raw image content; both fields are mutable.
 */
package com.galtania.domain.fdprofile.model.feedback

data class FeedbackImage(
    var format: String = "",
    var raw: String = ""
)
