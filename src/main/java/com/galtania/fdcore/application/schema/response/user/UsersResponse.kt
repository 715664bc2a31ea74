/*
 * Wraps a list of domain User objects as one response.
 */
package com.galtania.fdcore.application.schema.response.user

import com.galtania.domain.fdprofile.model.user.User

data class UsersResponse(
    val users: List<User>
)
