/*
 * Holds the same two fields as LoginAllo, but as a plain class, so equality compares references.
 */
package com.galtania.allo.model

class RegisterAllo(
    val pageUri: String?,
    val alloSession: String?
)
