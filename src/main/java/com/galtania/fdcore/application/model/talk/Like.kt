/*
 * Holds a like flag for an id, plus an optional parentId.
 */
package com.galtania.fdcore.application.model.talk

data class Like(
    val id: Int,
    val isLike: Boolean,
    val parentId: Int? = null
)
