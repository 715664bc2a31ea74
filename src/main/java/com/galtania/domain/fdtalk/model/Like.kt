/*
 * Like state for an item id, with an optional parentId that defaults to null.
 */
package com.galtania.domain.fdtalk.model

data class Like(
    val id: Int,
    val isLike: Boolean,
    val parentId: Int? = null
)
