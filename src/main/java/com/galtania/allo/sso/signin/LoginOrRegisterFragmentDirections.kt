/*
 * Supplies the navigation targets of the login-or-register screen by passing each call, with its
 * arguments as given, to the matching function in AlloNavigationDirections. The function list and
 * defaults match those of the sign-in screen's directions, so both screens build the same
 * NavDirections for the same action.
 */
package com.galtania.allo.sso.signin

import androidx.navigation.NavDirections
import com.galtania.allo.AlloNavigationDirections

/**
 * The constructor is private, so this class is never instantiated; only its companion functions
 * are called.
 */
class LoginOrRegisterFragmentDirections private constructor() {
  companion object {
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        AlloNavigationDirections.actionToWeb(title, urlTarget)

    public fun actionToMPCIntroduction(back: Boolean = true): NavDirections =
        AlloNavigationDirections.actionToMPCIntroduction(back)

    public fun actionToLoginAllo(loginOrRegister: String, token: String?): NavDirections =
        AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)

    public fun actionToKeepAccount(): NavDirections = AlloNavigationDirections.actionToKeepAccount()

    /**
     * A missing inputPhoneOrEmail becomes the empty-string default here, before the call is
     * forwarded.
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
     * userId falls back to 0 at this level, so the shared function always receives a value.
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
