/*
 * Builds navigation actions away from the welcome screen. The sign-up action carries its own
 * optional phoneNumber argument, while the web, sign-in and welcome-back factories pass their
 * arguments straight to AuthNavigationDirections.
 */
package com.galtania.auth.ui.welcome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtania.fdcore.AuthNavigationDirections
import com.galtania.fdcore.R

/**
 * The private constructor means the class is used only through its companion.
 */
class WelcomeFragmentDirections private constructor() {
  private data class ActionToSignUp(
    public val phoneNumber: String? = null,
  ) : NavDirections {
    /**
     * Action id comes from the core module's R, imported here in place of the auth module's.
     */
    public override val actionId: Int = R.id.actionToSignUp

    /**
     * Builds a new Bundle on every read and puts phoneNumber even when it is null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  public companion object {
    public fun actionToSignUp(phoneNumber: String? = null): NavDirections = ActionToSignUp(phoneNumber)

    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        AuthNavigationDirections.actionToWeb(title, urlTarget)

    public fun actionToSignIn(): NavDirections = AuthNavigationDirections.actionToSignIn()

    public fun actionToWelcomeBack(
      userId: Int = 0,
      forumId: Int = 0,
      token: String? = null,
      username: String? = null,
      fullname: String? = null,
      email: String? = null,
    ): NavDirections = AuthNavigationDirections.actionToWelcomeBack(userId, forumId, token, username,
        fullname, email)
  }
}
