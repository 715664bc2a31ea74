/*
 * Gives this screen a set of navigation factory functions, each forwarding its arguments unchanged
 * to the function of the same name on AlloNavigationDirections and returning that result. The
 * private constructor leaves the companion object as the only way to use them.
 */
package com.galtania.allo.sso.deletion

import com.galtania.allo.AlloNavigationDirections

class KeepAccountFragmentDirections private constructor() {

    companion object {

        /**
         * Both arguments default to null when omitted.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            AlloNavigationDirections.actionToWeb(title, urlTarget)

        fun actionToMPCIntroduction(back: Boolean = true) =
            AlloNavigationDirections.actionToMPCIntroduction(back)

        fun actionToLoginAllo(loginOrRegister: String, token: String?) =
            AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)

        fun actionToKeepAccount() = AlloNavigationDirections.actionToKeepAccount()

        /**
         * Callers may omit inputPhoneOrEmail and pass only the first three values.
         */
        fun actionCompleteRegister(
            channel: String,
            verificationCode: String,
            token: String?,
            inputPhoneOrEmail: String = ""
        ) =
            AlloNavigationDirections.actionCompleteRegister(
                channel,
                verificationCode,
                token,
                inputPhoneOrEmail
            )

        fun actionToSignIn() = AlloNavigationDirections.actionToSignIn()

        fun actionToForgotPassword() = AlloNavigationDirections.actionToForgotPassword()

        /**
         * KeepAccountFragment's non-member path calls AlloNavigationDirections.actionToConnectMPC
         * directly rather than this wrapper.
         */
        fun actionToConnectMPC(token: String?) = AlloNavigationDirections.actionToConnectMPC(token)

        /**
         * userId defaults to 0 when omitted, and email is the only nullable string here.
         */
        fun actionToWelcomeMessage(
            username: String,
            token: String,
            email: String?,
            userId: Int = 0
        ) =
            AlloNavigationDirections.actionToWelcomeMessage(username, token, email, userId)

        fun actionToDuplicateAlloAccount(info: String, message: String) =
            AlloNavigationDirections.actionToDuplicateAlloAccount(info, message)
    }
}
