/*
 * Wraps a list of User entities as one response body.
 */
package com.galtania.android.application.schema.response.user

import com.galtania.android.application.entity.User

data class UsersResponse(
    val users : List<User>
)
