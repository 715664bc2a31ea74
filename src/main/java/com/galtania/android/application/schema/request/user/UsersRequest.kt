/*
 * Pairs a query string with a nullable integer nextId.
 */
package com.galtania.android.application.schema.request.user

data class UsersRequest(
        val query: String,
        val nextId: Int?
)
