/*
 * Gives the login screen its navigation targets. Each companion function forwards its arguments
 * unchanged to the function of the same name in AlloNavigationDirections and returns the
 * NavDirections it builds. Route ids and argument bundles are therefore defined only in the shared
 * graph class.
 */
package com.galtania.allo.sso.signin

import androidx.navigation.NavDirections
import com.galtania.allo.AlloNavigationDirections

/**
 * The private constructor stops any instance from being created, so callers use only the companion
 * functions.
 */
class LoginAlloFragmentDirections private constructor() {
  companion object {
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        AlloNavigationDirections.actionToWeb(title, urlTarget)

    public fun actionToMPCIntroduction(back: Boolean = true): NavDirections =
        AlloNavigationDirections.actionToMPCIntroduction(back)

    public fun actionToLoginAllo(loginOrRegister: String, token: String?): NavDirections =
        AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)

    public fun actionToKeepAccount(): NavDirections = AlloNavigationDirections.actionToKeepAccount()

    /**
     * When a caller leaves out inputPhoneOrEmail, this function fills in the empty-string default
     * before forwarding, so the shared function never sees that argument missing.
     */
    public fun actionCompleteRegister(
      channel: String,
      verificationCode: String,
      token: String?,
      inputPhoneOrEmail: String = "",
    ): NavDirections = AlloNavigationDirections.actionCompleteRegister(channel, verificationCode, token, inputPhoneOrEmail)

    public fun actionToSignIn(): NavDirections = AlloNavigationDirections.actionToSignIn()

    public fun actionToForgotPassword(): NavDirections =
        AlloNavigationDirections.actionToForgotPassword()

    public fun actionToConnectMPC(token: String?): NavDirections =
        AlloNavigationDirections.actionToConnectMPC(token)

    /**
     * An omitted userId reaches AlloNavigationDirections as 0, because the default is applied here
     * before the call.
     */
    public fun actionToWelcomeMessage(
      username: String,
      token: String,
      email: String?,
      userId: Int = 0,
    ): NavDirections = AlloNavigationDirections.actionToWelcomeMessage(username, token, email,
        userId)

    public fun actionToDuplicateAlloAccount(info: String, message: String): NavDirections =
        AlloNavigationDirections.actionToDuplicateAlloAccount(info, message)
  }
}
