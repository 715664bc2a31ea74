/*
 * Builds NavDirections for this package's login, registration and web actions, keyed by its own R
 * ids. An action with arguments uses a private data class whose arguments getter packs its fields
 * into a new Bundle under fixed string keys. An action without arguments uses
 * ActionOnlyNavDirections. Callers reach all of them only through the companion's factories, which
 * forward their parameters unchanged. Because these are data classes, two directions with equal
 * field values compare equal.
 */
package com.galtania.allo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AlloNavigationDirections private constructor() {
    /**
     * Both values are nullable. putString stores a null value under its key, so the key is present
     * either way.
     */
    private data class ActionToWeb(
            val title: String? = null,
            val urlTarget: String? = null
            ) :  NavDirections {
        override val actionId: Int = R.id.actionToWeb
        /**
         * This is a getter rather than a stored property, so each read builds a fresh Bundle.
         * Renaming a key string here changes the key the destination must read.
         */
        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("urlTarget", this.urlTarget)
            return result
        }
    }

    /**
     * back defaults to true both here and in actionToMPCIntroduction, so omitting it in either
     * place gives the same bundle.
     */
    private data class ActionToMPCIntroduction(
            val back: Boolean = true
            ) :  NavDirections {
        override val actionId: Int = R.id.actionToMPCIntroduction
        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("back", this.back)
            return result
        }
    }

    /**
     * token is nullable but has no default, so callers must pass it explicitly even when it is
     * null.
     */
    private data class ActionToLoginAllo(
            val loginOrRegister: String,
            val token: String?
            ) :  NavDirections {
        override val actionId: Int = R.id.actionToLoginAllo
        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("loginOrRegister", this.loginOrRegister)
            result.putString("token", this.token)
            return result
        }
    }

    /**
     * inputPhoneOrEmail is the only optional field. The getter still puts it every time, so that
     * key is in every bundle.
     */
    private data class ActionCompleteRegister(
            val channel: String,
            val verificationCode: String,
            val token: String?,
            val inputPhoneOrEmail: String = ""
            ) : NavDirections {
        override val actionId: Int = R.id.actionCompleteRegister
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
                result.putString("channel", this.channel)
                result.putString("verificationCode", this.verificationCode)
                result.putString("token", this.token)
                return result
            }
    }

    private data class ActionToConnectMPC(
        val token: String?
        ) : NavDirections {
        override val actionId: Int = R.id.actionToConnectMPC
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("token", this.token)
                return result
            }
    }

    /**
     * userId is written with putInt, so a caller that omits it sends 0 instead of leaving the key
     * out. email goes in as a string that may be null.
     */
    private data class ActionToWelcomeMessage(
        val username: String,
        val token: String,
        val email: String?,
        val userId: Int = 0
        ) : NavDirections {
        override val actionId: Int = R.id.actionToWelcomeMessage
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("username", this.username)
                result.putString("token", this.token)
                result.putString("email", this.email)
                return result
            }
    }

    private data class ActionToDuplicateAlloAccount(
        val info: String,
        val message: String
        ) : NavDirections {
        override val actionId: Int = R.id.actionToDuplicateAlloAccount
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("info", this.info)
                result.putString("message", this.message)
                return result
            }
    }

    /**
     * Every data class is private, so these factories are the only public entry points. Each one
     * returns the NavDirections interface, which hides the concrete type.
     */
    companion object {
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections = ActionToWeb(title, urlTarget)

        fun actionToMPCIntroduction(
            back: Boolean = true
        ): NavDirections = ActionToMPCIntroduction(back)

        fun actionToLoginAllo(
            loginOrRegister: String,
            token: String?
        ): NavDirections = ActionToLoginAllo(loginOrRegister, token)

        /**
         * Actions without arguments use ActionOnlyNavDirections, which carries an empty Bundle.
         * actionToSignIn and actionToForgotPassword below follow the same pattern.
         */
        fun actionToKeepAccount(): NavDirections = ActionOnlyNavDirections(R.id.actionToKeepAccount)

        fun actionCompleteRegister(
            channel: String,
            verificationCode: String,
            token: String?,
            inputPhoneOrEmail: String = ""
        ): NavDirections = ActionCompleteRegister(
            channel,
            verificationCode,
            token,
            inputPhoneOrEmail
        )

        fun actionToSignIn(): NavDirections = ActionOnlyNavDirections(R.id.actionToSignIn)

        fun actionToForgotPassword(): NavDirections = ActionOnlyNavDirections(R.id.actionToForgotPassword)

        /**
         * token may be null and still travels under the token key.
         */
        fun actionToConnectMPC(token: String?): NavDirections = ActionToConnectMPC(token)

        fun actionToWelcomeMessage(
            username: String,
            token: String,
            email: String?,
            userId: Int = 0
        ): NavDirections = ActionToWelcomeMessage(username, token, email, userId)

        fun actionToDuplicateAlloAccount(
            info: String,
            message: String
        ): NavDirections = ActionToDuplicateAlloAccount(info, message)
    }
}
