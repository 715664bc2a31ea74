/*
 * Serializable error entry whose field, info and message strings may each be null.
 */
package com.galtania.commonkmp.network.base.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorDataResponseShared(
    val field: String?,
    val info: String?,
    val message: String?
)
