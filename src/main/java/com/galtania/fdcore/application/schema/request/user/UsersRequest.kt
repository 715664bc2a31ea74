/*
 * Holds a query string and a nullable integer nextId for user requests.
 */
package com.galtania.fdcore.application.schema.request.user

data class UsersRequest(val query: String, val nextId: Int?)
