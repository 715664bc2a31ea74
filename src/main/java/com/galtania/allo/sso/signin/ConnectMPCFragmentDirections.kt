/*
 * Provides the navigation actions available from ConnectMPCFragment, each one passing its
 * arguments unchanged to the matching AlloNavigationDirections call. The private constructor
 * leaves only the companion functions to use. Defaults fill in omitted values: null title and URL
 * for the web action, back = true for the introduction, an empty inputPhoneOrEmail for
 * complete-register, and userId 0 for the welcome message.
 */
package com.galtania.allo.sso.signin

import androidx.navigation.NavDirections

import com.galtania.allo.AlloNavigationDirections

class ConnectMPCFragmentDirections private constructor() {
    companion object {
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections = AlloNavigationDirections.actionToWeb(title, urlTarget)

        fun actionToMPCIntroduction(back: Boolean = true): NavDirections =
            AlloNavigationDirections.actionToMPCIntroduction(back)

        /**
         * ConnectMPCFragment itself calls AlloNavigationDirections.actionToLoginAllo directly with
         * "migration" or "login". This wrapper builds the same directions.
         */
        fun actionToLoginAllo(loginOrRegister: String, token: String?): NavDirections =
            AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)

        fun actionToKeepAccount(): NavDirections = AlloNavigationDirections.actionToKeepAccount()

        fun actionCompleteRegister(
            channel: String,
            verificationCode: String,
            token: String?,
            inputPhoneOrEmail: String = ""
        ): NavDirections = AlloNavigationDirections.actionCompleteRegister(channel, verificationCode, token, inputPhoneOrEmail)

        fun actionToSignIn(): NavDirections = AlloNavigationDirections.actionToSignIn()

        fun actionToForgotPassword(): NavDirections = AlloNavigationDirections.actionToForgotPassword()

        fun actionToConnectMPC(token: String?): NavDirections = AlloNavigationDirections.actionToConnectMPC(token)
        fun actionToWelcomeMessage(
            username: String,
            token: String,
            email: String?,
            userId: Int = 0
        ): NavDirections = AlloNavigationDirections.actionToWelcomeMessage(username,token,email,userId)

        fun actionToDuplicateAlloAccount(info: String,message: String): NavDirections = AlloNavigationDirections.actionToDuplicateAlloAccount(info,message)
    }
}
