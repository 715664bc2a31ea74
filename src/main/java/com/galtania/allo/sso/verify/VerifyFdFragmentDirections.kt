/*
 * Gives the verify screen factory functions that each return the matching global direction from
 * AlloNavigationDirections, passing arguments and defaults through unchanged. It offers the same
 * ten actions as SignInFdFragmentDirections, minus the locally built verify action, so a change to
 * a shared action's signature has to be repeated in both files.
 */
package com.galtania.allo.sso.verify

import androidx.navigation.NavDirections
import com.galtania.allo.AlloNavigationDirections

/**
 * The private constructor leaves the companion object as the only way to reach these factories.
 */
class VerifyFdFragmentDirections private constructor() {
  public companion object {
    /**
     * Both parameters default to null, so actionToWeb() is a valid call.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null):
        NavDirections = AlloNavigationDirections.actionToWeb(title, urlTarget)

    public fun actionToMPCIntroduction(back: Boolean = true): NavDirections =
        AlloNavigationDirections.actionToMPCIntroduction(back)

    public fun actionToLoginAllo(loginOrRegister: String, token: String?): NavDirections =
        AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)

    public fun actionToKeepAccount(): NavDirections = AlloNavigationDirections.actionToKeepAccount()

    /**
     * Only inputPhoneOrEmail has a default; channel and verificationCode must be given, and token
     * may be null.
     */
    public fun actionCompleteRegister(
      channel: String,
      verificationCode: String,
      token: String?,
      inputPhoneOrEmail: String = ""
    ): NavDirections = AlloNavigationDirections.actionCompleteRegister(channel, verificationCode,
        token, inputPhoneOrEmail)

    public fun actionToSignIn(): NavDirections = AlloNavigationDirections.actionToSignIn()

    public fun actionToForgotPassword(): NavDirections =
        AlloNavigationDirections.actionToForgotPassword()

    public fun actionToConnectMPC(token: String?): NavDirections =
        AlloNavigationDirections.actionToConnectMPC(token)

    /**
     * userId defaults to 0 when the caller omits it; email may be null.
     */
    public fun actionToWelcomeMessage(
      username: String,
      token: String,
      email: String?,
      userId: Int = 0
    ): NavDirections = AlloNavigationDirections.actionToWelcomeMessage(username, token, email,
        userId)

    public fun actionToDuplicateAlloAccount(info: String, message: String): NavDirections =
        AlloNavigationDirections.actionToDuplicateAlloAccount(info, message)
  }
}
