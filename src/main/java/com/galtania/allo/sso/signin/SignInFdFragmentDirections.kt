/*
 * Builds the NavDirections objects that the sign-in screen passes to the Navigation component. The
 * verify action is defined locally: a data class whose arguments getter packs its six fields into
 * a Bundle under fixed string keys. Every other factory forwards its arguments unchanged to
 * AlloNavigationDirections and returns that result. VerifyFdFragmentArgs.fromBundle reads back the
 * keys written here, so a key renamed on only one side breaks the hand-off to the verify screen.
 */
package com.galtania.allo.sso.signin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R

class SignInFdFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal field values are equal and share a hashCode.
   */
  private data class ActionToVerify(
    public val verifyType: Int,
    public val countDownTime: Long,
    public val inputPhoneOrEmail: String = "",
    public val isChangeData: Boolean = false,
    public val isFromSetting: Boolean = false,
    public val isJustNeedVerify: Boolean = false
  ) : NavDirections {
    /**
     * The action id resource that the navigation graph uses to resolve the destination for this
     * direction.
     */
    public override val actionId: Int = R.id.actionToVerify

    /**
     * A new Bundle is built on every read, and every field is written, defaults included, so the
     * receiving side never falls back to its own defaults for a field set here.
     */
    public override val arguments: Bundle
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

  public companion object {
    /**
     * Only verifyType and countDownTime are required. For example, actionToVerify(1, 60000L)
     * yields a Bundle with verifyType 1, countDownTime 60000 and all three flags false.
     */
    public fun actionToVerify(
      verifyType: Int,
      countDownTime: Long,
      inputPhoneOrEmail: String = "",
      isChangeData: Boolean = false,
      isFromSetting: Boolean = false,
      isJustNeedVerify: Boolean = false
    ): NavDirections = ActionToVerify(verifyType, countDownTime, inputPhoneOrEmail,
        isChangeData, isFromSetting, isJustNeedVerify)

    /**
     * This and the factories after it only delegate, so their argument lists and defaults must
     * stay in step with AlloNavigationDirections.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null):
        NavDirections = AlloNavigationDirections.actionToWeb(title, urlTarget)

    public fun actionToMPCIntroduction(back: Boolean = true): NavDirections =
        AlloNavigationDirections.actionToMPCIntroduction(back)

    public fun actionToLoginAllo(loginOrRegister: String, token: String?): NavDirections =
        AlloNavigationDirections.actionToLoginAllo(loginOrRegister, token)

    public fun actionToKeepAccount(): NavDirections = AlloNavigationDirections.actionToKeepAccount()

    public fun actionCompleteRegister(
      channel: String,
      verificationCode: String,
      token: String?,
      inputPhoneOrEmail: String = ""
    ): NavDirections = AlloNavigationDirections.actionCompleteRegister(channel, verificationCode,
        token, inputPhoneOrEmail)

    public fun actionToSignIn(): NavDirections = AlloNavigationDirections.actionToSignIn()

    public fun actionToForgotPassword(): NavDirections =
        AlloNavigationDirections.actionToForgotPassword()

    public fun actionToConnectMPC(token: String?): NavDirections =
        AlloNavigationDirections.actionToConnectMPC(token)

    public fun actionToWelcomeMessage(
      username: String,
      token: String,
      email: String?,
      userId: Int = 0
    ): NavDirections = AlloNavigationDirections.actionToWelcomeMessage(username, token, email,
        userId)

    public fun actionToDuplicateAlloAccount(info: String, message: String): NavDirections =
        AlloNavigationDirections.actionToDuplicateAlloAccount(info, message)
  }
}
