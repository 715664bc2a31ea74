/*
 * Builds the navigation actions reachable from the complete-register screen. Each function passes
 * its arguments unchanged to the AlloNavigationDirections function of the same name and returns
 * the resulting NavDirections. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.galtania.allo.sso.completeregister

import androidx.navigation.NavDirections
import com.galtania.allo.AlloNavigationDirections

class CompleteRegisterFragmentDirections private constructor() {
    companion object {
        /**
         * Both arguments default to null and are passed on as null when omitted.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections {
            return AlloNavigationDirections.actionToWeb(title, urlTarget)
        }

        fun actionToMPCIntroduction(back: Boolean = true): NavDirections {
            return AlloNavigationDirections.actionToMPCIntroduction(back)
        }

        fun actionToLoginAllo(loginOrRegister: String, token: String?): NavDirections {
            return AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)
        }

        fun actionToKeepAccount(): NavDirections {
            return AlloNavigationDirections.actionToKeepAccount()
        }

        /**
         * inputPhoneOrEmail defaults to an empty string, the same fallback
         * CompleteRegisterFragmentArgs uses when that key is absent. token is nullable but still
         * has to be given.
         */
        fun actionCompleteRegister(
            channel: String,
            verificationCode: String,
            token: String?,
            inputPhoneOrEmail: String = "",
        ): NavDirections {
            return AlloNavigationDirections.actionCompleteRegister(
                channel, verificationCode, token,
                inputPhoneOrEmail
            )
        }

        fun actionToSignIn(): NavDirections {
            return AlloNavigationDirections.actionToSignIn()
        }

        fun actionToForgotPassword(): NavDirections {
            return AlloNavigationDirections.actionToForgotPassword()
        }

        fun actionToConnectMPC(token: String?): NavDirections {
            return AlloNavigationDirections.actionToConnectMPC(token)
        }

        /**
         * userId defaults to 0 when it is not supplied. email is the only argument here that may
         * be null.
         */
        fun actionToWelcomeMessage(
            username: String,
            token: String,
            email: String?,
            userId: Int = 0,
        ): NavDirections {
            return AlloNavigationDirections.actionToWelcomeMessage(username, token, email, userId)
        }

        fun actionToDuplicateAlloAccount(info: String, message: String): NavDirections {
            return AlloNavigationDirections.actionToDuplicateAlloAccount(info, message)
        }
    }
}
