/*
 * Holds two mutable strings, format and raw, both defaulting to empty.
 */
package com.galtania.android.application.model.feedback

data class FeedbackImage(
    var format: String = "",
    var raw: String = ""
)
