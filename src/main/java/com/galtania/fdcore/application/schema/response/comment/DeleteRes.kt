/*
 * Holds a nullable success flag and comment id, both defaulting to null.
 */
package com.galtania.fdcore.application.schema.response.comment

data class DeleteRes(
    var success: Boolean? = null,
    var commentId: Int? = null
)
