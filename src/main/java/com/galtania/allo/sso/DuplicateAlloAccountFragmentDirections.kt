/*
 * Lists the navigation actions available from the duplicate-account screen. Each one forwards its
 * arguments unchanged to the matching AlloNavigationDirections call. The private constructor
 * leaves the companion functions as the only entry points.
 */
package com.galtania.allo.sso

import androidx.navigation.NavDirections
import com.galtania.allo.AlloNavigationDirections

class DuplicateAlloAccountFragmentDirections private constructor() {
	companion object {
		fun actionToWeb(
			title: String? = null,
			urlTarget: String? = null,
		): NavDirections = AlloNavigationDirections.actionToWeb(title, urlTarget)

		/**
		 * back defaults to true; DuplicateAlloAccountFragment overrides it with false.
		 */
		fun actionToMPCIntroduction(back: Boolean = true): NavDirections = AlloNavigationDirections.actionToMPCIntroduction(back)

		fun actionToLoginAllo(loginOrRegister: String, token: String?): NavDirections = AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)

		fun actionToKeepAccount(): NavDirections = AlloNavigationDirections.actionToKeepAccount()

		/**
		 * inputPhoneOrEmail falls back to an empty string when omitted.
		 */
		fun actionCompleteRegister(
			channel: String,
			verificationCode: String,
			token: String?,
			inputPhoneOrEmail: String = "",
		): NavDirections = AlloNavigationDirections.actionCompleteRegister(channel, verificationCode, token, inputPhoneOrEmail)

		fun actionToSignIn(): NavDirections = AlloNavigationDirections.actionToSignIn()

		fun actionToForgotPassword(): NavDirections = AlloNavigationDirections.actionToForgotPassword()

		fun actionToConnectMPC(token: String?): NavDirections = AlloNavigationDirections.actionToConnectMPC(token)

		/**
		 * userId falls back to 0 when omitted.
		 */
		fun actionToWelcomeMessage(
			username: String,
			token: String,
			email: String?,
			userId: Int = 0,
		): NavDirections = AlloNavigationDirections.actionToWelcomeMessage(username, token, email, userId)

		/**
		 * Takes the same two strings that DuplicateAlloAccountFragmentArgs requires, in the same
		 * order.
		 */
		fun actionToDuplicateAlloAccount(info: String, message: String): NavDirections = AlloNavigationDirections.actionToDuplicateAlloAccount(info, message)
	}
}
