/*
 * Maps a user row response to its domain model. Null text fields become empty strings through
 * orEmpty, and the number and flag fields go through orZero and orFalse.
 */
package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdauth.model.auth.RowsDomainModel

fun RowsResponse.mapToRows() = RowsDomainModel(
    birthday = birthday.orEmpty(),
    email = email.orEmpty(),
    forumId = forumId.orZero(),
    fullname = fullname.orEmpty(),
    id = id.orZero(),
    isFacebookConnect = isFacebookConnect.orFalse(),
    joinDate = joinDate.orEmpty(),
    username = username.orEmpty(),
)
