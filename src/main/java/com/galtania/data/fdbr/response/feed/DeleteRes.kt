/*
 * Result of deleting a feed post, carrying only its id.
 */
package com.galtania.data.fdbr.response.feed

data class DeleteRes(
    var id: Int? = null
)
