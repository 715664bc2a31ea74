/*
 * Offers the navigation actions of the welcome-back screen by forwarding each call to
 * AuthNavigationDirections, where the destinations and argument handling are defined. The private
 * constructor means callers use only the companion functions.
 */
package com.galtania.auth.ui.welcome

import androidx.navigation.NavDirections
import com.galtania.fdcore.AuthNavigationDirections

class WelcomeBackFragmentDirections private constructor() {
  companion object {
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        AuthNavigationDirections.actionToWeb(title, urlTarget)


    fun actionToSignIn(): NavDirections = AuthNavigationDirections.actionToSignIn()


    /**
     * Parameter names and defaults match WelcomeBackFragmentArgs, and each value is passed through
     * by name.
     */
    fun actionToWelcomeBack(
      userId: Int = 0,
      forumId: Int = 0,
      token: String? = null,
      username: String? = null,
      fullname: String? = null,
      email: String? = null,
    ): NavDirections = AuthNavigationDirections.actionToWelcomeBack(
        userId = userId,
        forumId = forumId,
        token = token,
        username = username,
        fullname = fullname,
        email = email
    )
  }
}
