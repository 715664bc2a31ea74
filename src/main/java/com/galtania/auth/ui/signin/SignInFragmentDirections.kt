/*
 * Builds the navigation actions available from the sign-in screen. Two local actions carry their
 * arguments in a Bundle that is rebuilt on each read, one action takes no arguments, and three
 * more are forwarded to AuthNavigationDirections. The private data classes stay hidden behind the
 * companion factories, which return them as plain NavDirections.
 */
package com.galtania.auth.ui.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.fdcore.AuthNavigationDirections
import com.galtania.fdcore.R

class SignInFragmentDirections private constructor() {
    /**
     * A null phoneNumber is still written, so the Bundle always contains the phoneNumber key.
     */
    private data class ActionToSignUp(val phoneNumber: String? = null) : NavDirections {
        override val actionId: Int = R.id.actionToSignUp

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }
    }

    private data class ActionToVerify(
        val verifyType: Int,
        val countDownTime: Long,
        val inputPhoneOrEmail: String = "",
        val isChangeData: Boolean = false,
        val isFromSetting: Boolean = false,
        val isJustNeedVerify: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToVerify

        /**
         * A new Bundle is built on each access. inputPhoneOrEmail defaults to an empty string and
         * the three flags default to false, so actionToVerify(1, 60L) produces a Bundle with all
         * flags false.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
            result.putInt("verifyType", this.verifyType)
            result.putLong("countDownTime", this.countDownTime)
            result.putBoolean("isChangeData", this.isChangeData)
            result.putBoolean("isFromSetting", this.isFromSetting)
            result.putBoolean("isJustNeedVerify", this.isJustNeedVerify)
            return result
        }
    }

    companion object {
        /**
         * Only the action ID is carried, so this call passes no arguments to the destination.
         */
        fun actionToForgotPassword(): NavDirections = ActionOnlyNavDirections(R.id.actionToForgotPassword)

        fun actionToSignUp(phoneNumber: String? = null): NavDirections = ActionToSignUp(phoneNumber)

        /**
         * verifyType and countDownTime have no defaults and must always be supplied.
         */
        fun actionToVerify(
            verifyType: Int,
            countDownTime: Long,
            inputPhoneOrEmail: String = "",
            isChangeData: Boolean = false,
            isFromSetting: Boolean = false,
            isJustNeedVerify: Boolean = false
        ): NavDirections = ActionToVerify(verifyType, countDownTime, inputPhoneOrEmail, isChangeData,
            isFromSetting, isJustNeedVerify)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections = AuthNavigationDirections.actionToWeb(title, urlTarget)

        fun actionToSignIn(): NavDirections = AuthNavigationDirections.actionToSignIn()

        fun actionToWelcomeBack(userId: Int = 0, forumId: Int = 0, token: String? = null, username: String? = null, fullname: String? = null, email: String? = null): NavDirections = AuthNavigationDirections.actionToWelcomeBack(userId, forumId, token, username, fullname, email)
    }
}
