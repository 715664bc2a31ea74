/*
 * Pairs a page URI with a session string, both nullable, compared by value.
 */
package com.galtania.allo.model

data class LoginAllo(
    val pageUri: String?,
    val alloSession: String?
)
