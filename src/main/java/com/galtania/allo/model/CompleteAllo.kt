/*
 * Bundles six user fields, all nullable, so callers must null-check each.
 */
package com.galtania.allo.model

data class CompleteAllo(
    val userId: Int?,
    val username: String?,
    val token : String?,
    val image : String?,
    val displayInfo : String?,
    val email : String?
)
