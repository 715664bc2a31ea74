package com.galtania.commons.models

/**
 * Data class to represent a styled text segment within a larger text.
 *
 * @property text The string content of this segment.
 * @property style An optional style to apply to this segment.
 */
data class SpanTextData(
    val text: String = "",
    val style: Int? = null
)
