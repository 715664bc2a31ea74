/*
 * Gives NavDirections for the web, sign-in and welcome-back destinations by delegating to
 * AuthNavigationDirections; the private constructor leaves the companion as the only entry point.
 */
package com.galtania.fdcore.application.base

import androidx.navigation.NavDirections
import com.galtania.fdcore.AuthNavigationDirections

class FdWebDirections private constructor() {

    companion object {
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            AuthNavigationDirections.actionToWeb(title, urlTarget)

        fun actionToSignIn(): NavDirections = AuthNavigationDirections.actionToSignIn()
        /**
         * Every argument defaults to zero or null and goes through unchanged, in the same order.
         */
        fun actionToWelcomeBack(userId: Int = 0, forumId: Int = 0, token: String? = null, username: String? = null, fullname: String? = null, email: String? = null): NavDirections =
            AuthNavigationDirections.actionToWelcomeBack(userId, forumId, token, username, fullname, email)
    }

}
