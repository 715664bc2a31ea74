/*
 * Response body for a follow list, holding user rows and a total count.
 */
package com.galtania.data.fdbr.response.user

import com.galtania.domain.fdprofile.model.user.User

data class FollowResponse(
    var rows: List<User>? = null,
    var total: Int? = null,
)
