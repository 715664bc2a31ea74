/*
 * Supplies the NavDirections this screen can use. Only actionToLoginOrRegister builds its own
 * action from a local id; every other factory passes its arguments straight to the matching
 * AlloNavigationDirections method, which decides the target and how the arguments are stored. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.galtania.allo.sso

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R

class MpcIntroductionFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument set, so the login-or-register destination
     * receives no values from this call.
     */
    fun actionToLoginOrRegister(): NavDirections = ActionOnlyNavDirections(R.id.actionToLoginOrRegister)

    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        AlloNavigationDirections.actionToWeb(title, urlTarget)

    /**
     * back defaults to true, the same value MpcIntroductionFragmentArgs uses when the argument is
     * absent.
     */
    fun actionToMPCIntroduction(back: Boolean = true): NavDirections =
        AlloNavigationDirections.actionToMPCIntroduction(back)

    fun actionToLoginAllo(loginOrRegister: String, token: String?): NavDirections =
        AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)

    fun actionToKeepAccount(): NavDirections = AlloNavigationDirections.actionToKeepAccount()

    fun actionCompleteRegister(
      channel: String,
      verificationCode: String,
      token: String?,
      inputPhoneOrEmail: String = ""
    ): NavDirections = AlloNavigationDirections.actionCompleteRegister(channel, verificationCode,
        token, inputPhoneOrEmail)

    fun actionToSignIn(): NavDirections = AlloNavigationDirections.actionToSignIn()

    fun actionToForgotPassword(): NavDirections = AlloNavigationDirections.actionToForgotPassword()

    fun actionToConnectMPC(token: String?): NavDirections =
        AlloNavigationDirections.actionToConnectMPC(token)

    fun actionToWelcomeMessage(
      username: String,
      token: String,
      email: String?,
      userId: Int = 0
    ): NavDirections = AlloNavigationDirections.actionToWelcomeMessage(
        username, token, email, userId
    )

    fun actionToDuplicateAlloAccount(info: String, message: String): NavDirections =
        AlloNavigationDirections.actionToDuplicateAlloAccount(info, message)
  }
}
