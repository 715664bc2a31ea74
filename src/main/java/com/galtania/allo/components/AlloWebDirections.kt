/*
 * Offers only static factories that pass their arguments straight through to
 * AlloNavigationDirections, so code tied to the web screen can reach the shared navigation
 * actions. The private constructor leaves the companion as the only way to use it.
 */
package com.galtania.allo.components

import androidx.navigation.NavDirections
import com.galtania.allo.AlloNavigationDirections

class AlloWebDirections private constructor() {
    companion object {
        /**
         * Both arguments default to null; AlloWeb then shows no title, and neither its first load
         * nor a retry does anything.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections = AlloNavigationDirections.actionToWeb(
            title,
            urlTarget
        )
        
        /**
         * The default true is filled in here, so callers going through this class never fall back
         * on a default declared in AlloNavigationDirections.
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
        ): NavDirections = AlloNavigationDirections.actionCompleteRegister(
            channel,
            verificationCode,
            token,
            inputPhoneOrEmail
        )
        
        fun actionToSignIn(): NavDirections = AlloNavigationDirections.actionToSignIn()
        
        fun actionToForgotPassword(): NavDirections = AlloNavigationDirections.actionToForgotPassword()
        
        fun actionToConnectMPC(token: String?): NavDirections = AlloNavigationDirections.actionToConnectMPC(token)
        
        fun actionToWelcomeMessage(
            username: String,
            token: String,
            email: String?,
            userId: Int = 0
        ): NavDirections = AlloNavigationDirections.actionToWelcomeMessage(
            username,
            token,
            email,
            userId
        )
        
        fun actionToDuplicateAlloAccount(info: String, message: String): NavDirections =
                AlloNavigationDirections.actionToDuplicateAlloAccount(info, message)
    }
}
