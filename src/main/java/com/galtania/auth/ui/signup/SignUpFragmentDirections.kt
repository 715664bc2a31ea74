/*
 * Builds the navigation actions that leave the sign-up screen. The verify action is a local
 * NavDirections that packs its six values into a Bundle under fixed key names. The web, sign-in
 * and welcome-back actions simply delegate to the shared AuthNavigationDirections builders. The
 * private constructor allows no instances, so callers use only the companion functions.
 */
package com.galtania.auth.ui.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtania.fdcore.AuthNavigationDirections
import com.galtania.fdcore.R

class SignUpFragmentDirections private constructor() {
    /**
     * Private, so it is only created through actionToVerify; verifyType and countDownTime have no
     * defaults and must always be supplied.
     */
    private data class ActionToVerify(
        val verifyType: Int,
        val countDownTime: Long,
        val inputPhoneOrEmail: String = "",
        val isChangeData: Boolean = false,
        val isFromSetting: Boolean = false,
        val isJustNeedVerify: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToVerify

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
        public fun actionToVerify(
            verifyType: Int,
            countDownTime: Long,
            inputPhoneOrEmail: String = "",
            isChangeData: Boolean = false,
            isFromSetting: Boolean = false,
            isJustNeedVerify: Boolean = false
        ): NavDirections = ActionToVerify(verifyType, countDownTime,
            inputPhoneOrEmail, isChangeData, isFromSetting, isJustNeedVerify)

        public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            AuthNavigationDirections.actionToWeb(title, urlTarget)

        public fun actionToSignIn(): NavDirections = AuthNavigationDirections.actionToSignIn()

        /**
         * Default values of zero and null are passed unchanged to the shared builder.
         */
        public fun actionToWelcomeBack(
            userId: Int = 0,
            forumId: Int = 0,
            token: String? = null,
            username: String? = null,
            fullname: String? = null,
            email: String? = null
        ): NavDirections = AuthNavigationDirections.actionToWelcomeBack(userId, forumId, token,
            username, fullname, email)
    }
}
