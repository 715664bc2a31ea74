/*
 * Wraps one optional message string and has no other fields or logic.
 */
package com.galtania.fdcore.application.model

data class EmailAllo(
    val message:String?
)
