/*
 * Carries a comment deletion result: a success flag and a comment id.
 */
package com.galtania.android.application.schema.response.comment

data class DeleteRes(
        var success: Boolean? = null,
        var commentId: Int? = null
)
