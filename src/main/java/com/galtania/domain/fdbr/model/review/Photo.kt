/*
 * Holds one photo's image value, which is null when none is given.
 */
package com.galtania.domain.fdbr.model.review

data class Photo(
    val image: String? = null
)
