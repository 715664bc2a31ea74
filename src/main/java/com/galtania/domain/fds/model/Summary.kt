/*
 * Holds a titled numeric value whose type is a plain string rather than an enum.
 */
package com.galtania.domain.fds.model

data class Summary(
    val title: String,
    val type: String,
    val value: Double
)
