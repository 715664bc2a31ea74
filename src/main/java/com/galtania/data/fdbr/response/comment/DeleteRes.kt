/*
 * Result of deleting a comment, with its id and a success flag.
 */
package com.galtania.data.fdbr.response.comment

data class DeleteRes(
    var success: Boolean? = null,
    var commentId: Int? = null
)
