/*
 * Builds the NavDirections objects used to navigate from this screen, each identified by an action
 * id from the core module's R. Most factories either wrap a bare action id or delegate to
 * BeautyNavigationDirections. Only actionToVerify carries arguments, held in a private data class
 * whose getter packs them into a new Bundle on each read.
 */
package com.galtania.profile.ui.beauty.verifyemail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.fdcore.BeautyNavigationDirections
import com.galtania.fdcore.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * factories.
 */
class VerifyEmailFragmentDirections private constructor() {
  companion object {
    fun actionToVerifyPhone(): NavDirections = ActionOnlyNavDirections(R.id.actionToVerifyPhone)

    /**
     * The defaults match ActionToVerify's, so actionToVerify(1, 60L) yields an empty
     * inputPhoneOrEmail and all three flags false.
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

    fun actionToCompletePersonalInfo(): NavDirections =
        BeautyNavigationDirections.actionToCompletePersonalInfo()

    fun actionToCompleteEmail(): NavDirections =
        BeautyNavigationDirections.actionToCompleteEmail()

    fun actionToCompleteEmailAllo(): NavDirections =
        BeautyNavigationDirections.actionToCompleteEmailAllo()

    fun actionToEditEmail(): NavDirections = BeautyNavigationDirections.actionToEditEmail()

    fun actionToLocation(): NavDirections = BeautyNavigationDirections.actionToLocation()

    fun actionToCompleteSkinProfile(): NavDirections =
        BeautyNavigationDirections.actionToCompleteSkinProfile()
  }

  /**
   * Being a data class, two instances with the same six values compare equal.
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
        // Each key is the property's own name, so whoever reads this Bundle must use the same
        // strings.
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
}
