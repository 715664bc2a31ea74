/*
 * Holds a list of users plus a total count, and either may be null.
 */
package com.galtania.android.application.schema.response.follow

import com.galtania.android.application.entity.User

data class FollowRes(var rows: List<User>? = null,
                     var total: Int? = null)
