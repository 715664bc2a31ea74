/*
 * Holds a list of already-mapped domain User objects, not raw responses.
 */
package com.galtania.data.fdprofile.response.user

import com.galtania.domain.fdprofile.model.user.User

data class UsersResponse(
    val users: List<User>
)
