/*
 * Gives the forgot-password screen the same three shared actions, each forwarding its arguments
 * unchanged to AuthNavigationDirections. Omitted welcome-back IDs default to 0 and strings to
 * null.
 */
package com.galtania.auth.ui.forgot

import androidx.navigation.NavDirections
import com.galtania.fdcore.AuthNavigationDirections

class ForgotFragmentDirections private constructor() {
    companion object {
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections = AuthNavigationDirections.actionToWeb(title, urlTarget)

        fun actionToSignIn(): NavDirections = AuthNavigationDirections.actionToSignIn()

        fun actionToWelcomeBack(userId: Int = 0, forumId: Int = 0, token: String? = null, username: String? = null, fullname: String? = null, email: String? = null): NavDirections = AuthNavigationDirections.actionToWelcomeBack(userId, forumId, token, username, fullname, email)
    }
}
