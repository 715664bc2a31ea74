/*
 * Holds a list of users and a total count, both nullable.
 */
package com.galtania.fdcore.application.schema.response.follow

import com.galtania.domain.fdprofile.model.user.User

data class FollowRes(
    var rows: List<User>? = null,
    var total: Int? = null
)
