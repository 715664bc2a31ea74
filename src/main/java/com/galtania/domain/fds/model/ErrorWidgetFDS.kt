/*
 * Mutable error details; code defaults to 400, while message and url default to null.
 */
package com.galtania.domain.fds.model

data class ErrorWidgetFDS(
    var code: Int? = 400,
    var message: String? = null,
    var url: String? = null
)
