/*
 * Holds a query string and a nullable nextId. Neither has a default, so both must be passed.
 */
package com.galtania.domain.fdprofile.request

data class UsersRequest(
    val query: String,
    val nextId: Int?
)
