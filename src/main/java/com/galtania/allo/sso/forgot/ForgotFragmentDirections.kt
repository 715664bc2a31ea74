/*
 * Lists the navigation actions reachable from the forgot-password screen. Each one passes its
 * arguments unchanged to the function of the same name in AlloNavigationDirections. The
 * constructor is private, so the class is only used through its companion functions.
 */
package com.galtania.allo.sso.forgot

import androidx.navigation.NavDirections
import com.galtania.allo.AlloNavigationDirections

class ForgotFragmentDirections private constructor() {
        companion object {
                        public fun  actionToWeb(title: String? = null, urlTarget: String? = null):NavDirections =
            AlloNavigationDirections.actionToWeb( title = title, urlTarget = urlTarget)
/**
 * Its return type comes from the delegate call. back defaults to true, whereas ForgotFragment
 * calls the shared directions directly with false.
 */
public fun actionToMPCIntroduction(back: Boolean = true) =
            AlloNavigationDirections.actionToMPCIntroduction( back = back)
public fun  actionToLoginAllo(loginOrRegister: String, token: String?):NavDirections =
            AlloNavigationDirections.actionToLoginAllo( loginOrRegister = loginOrRegister, token = token)
public fun  actionToKeepAccount():NavDirections =
            AlloNavigationDirections.actionToKeepAccount()
/**
 * inputPhoneOrEmail defaults to an empty string when the caller leaves it out.
 */
public fun  actionCompleteRegister(channel: String, verificationCode: String, token: String?, inputPhoneOrEmail: String = ""):NavDirections =
            AlloNavigationDirections.actionCompleteRegister( channel = channel, verificationCode = verificationCode, token = token, inputPhoneOrEmail = inputPhoneOrEmail)
public fun  actionToSignIn():NavDirections =
            AlloNavigationDirections.actionToSignIn()
public fun  actionToForgotPassword():NavDirections =
            AlloNavigationDirections.actionToForgotPassword()
public fun  actionToConnectMPC(token: String?):NavDirections =
            AlloNavigationDirections.actionToConnectMPC( token = token)
/**
 * userId defaults to 0 when the caller gives none; email may be null.
 */
public fun  actionToWelcomeMessage(username: String, token: String, email: String?, userId: Int = 0):NavDirections =
            AlloNavigationDirections.actionToWelcomeMessage( username = username, token = token, email = email, userId = userId)
public fun  actionToDuplicateAlloAccount(info: String, message: String):NavDirections =
            AlloNavigationDirections.actionToDuplicateAlloAccount( info = info, message = message)

                }
}
