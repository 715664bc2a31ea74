/*
 * Wraps one nullable token string in a data class compared by value.
 */
package com.galtania.allo.model

data class TokenAllo(
    val token: String?
)
