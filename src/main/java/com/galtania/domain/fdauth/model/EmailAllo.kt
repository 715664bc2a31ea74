/*
 * Holds a single message string that may be null.
 */
package com.galtania.domain.fdauth.model

data class EmailAllo(
    val message: String?
)
