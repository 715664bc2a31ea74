/*
 * Data holder with a single nullable id, which defaults to null.
 */
package com.galtania.android.application.schema.response.feed

data class DeleteRes(
        var id: Int? = null
)
