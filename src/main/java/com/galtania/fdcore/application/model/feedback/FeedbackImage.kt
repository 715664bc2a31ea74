/*
 * Holds a mutable format string and raw string, both defaulting to empty.
 */
package com.galtania.fdcore.application.model.feedback

data class FeedbackImage(
    var format: String = "",
    var raw: String = ""
)
