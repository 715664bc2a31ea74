/*
 * Holds one optional image value, which is null when none is given.
 */
package com.galtania.fdcore.application.entity

data class Photo(
    val image: String? = null
)
