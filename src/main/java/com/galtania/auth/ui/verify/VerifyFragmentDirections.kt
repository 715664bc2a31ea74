/*
 * Builds the navigation actions available from the verify screen. One action carries its own
 * arguments in a private class, one takes no arguments, and the rest forward to
 * AuthNavigationDirections, so those routes stay defined in one place. The private constructor
 * means callers use only the companion functions.
 */
package com.galtania.auth.ui.verify

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.fdcore.AuthNavigationDirections
import com.galtania.fdcore.R

class VerifyFragmentDirections private constructor() {
  /**
   * Being private, this class can only be created through actionCompleteRegister.
   */
  private data class ActionCompleteRegister(
    val channel: String,
    val verificationCode: String,
    val inputPhoneOrEmail: String = ""
  ) : NavDirections {
    /**
     * The action id comes from com.galtania.fdcore.R, so the action must exist in that graph.
     */
    override val actionId: Int = R.id.actionCompleteRegister

    /**
     * A new Bundle with all three keys is built on every access. An unset inputPhoneOrEmail is
     * written as "".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
        result.putString("channel", this.channel)
        result.putString("verificationCode", this.verificationCode)
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments, so nothing is bundled with this action.
     */
    fun actionChangePhoneNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.actionChangePhoneNumber)

    fun actionCompleteRegister(
      channel: String,
      verificationCode: String,
      inputPhoneOrEmail: String = ""
    ): NavDirections = ActionCompleteRegister(channel, verificationCode,
        inputPhoneOrEmail)

    /**
     * Both values pass through unchanged, including null.
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        AuthNavigationDirections.actionToWeb(title = title, urlTarget = urlTarget)

    fun actionToSignIn(): NavDirections = AuthNavigationDirections.actionToSignIn()

    /**
     * The defaults of 0 and null are forwarded as they are, so the shared action receives the same
     * values a caller would get by calling it directly.
     */
    fun actionToWelcomeBack(
      userId: Int = 0,
      forumId: Int = 0,
      token: String? = null,
      username: String? = null,
      fullname: String? = null,
      email: String? = null
    ): NavDirections = AuthNavigationDirections.actionToWelcomeBack(userId = userId, forumId =
        forumId, token = token, username = username, fullname = fullname, email = email)
  }
}
