/*
 * Builds a User from a follow notification and hands it to the adapter's profile callback, if one
 * is set.
 */
package com.galtania.main.adapter.notification

import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.entity.notification.FDNotification

internal class FollowProfileClickLambda(
    private val notification: FDNotification,
    private val adapter: NewNotificationAdapter
) : (String) -> Unit {
    /**
     * The String argument is ignored; a null idUser becomes 0.
     */
    override fun invoke(it: String) {
        val user = User(
            id = notification.idUser ?: 0,
            username = notification.usernameUser
        )
        adapter.onProfileClick?.invoke(user)
    }
}
