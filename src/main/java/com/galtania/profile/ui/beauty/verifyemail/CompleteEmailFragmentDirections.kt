/*
 * Lets the email-completion screen reach the shared beauty-profile destinations, with each
 * function delegating to the same-named BeautyNavigationDirections factory and returning its
 * NavDirections.
 */
package com.galtania.profile.ui.beauty.verifyemail

import androidx.navigation.NavDirections
import com.galtania.fdcore.BeautyNavigationDirections

/**
 * The class cannot be instantiated, because its constructor is private; callers use only the
 * companion functions.
 */
class CompleteEmailFragmentDirections private constructor() {
  companion object {
    public fun actionToCompletePersonalInfo(): NavDirections =
        BeautyNavigationDirections.actionToCompletePersonalInfo()

    public fun actionToCompleteEmail(): NavDirections = BeautyNavigationDirections.actionToCompleteEmail()

    public fun actionToCompleteEmailAllo(): NavDirections =
        BeautyNavigationDirections.actionToCompleteEmailAllo()

    public fun actionToEditEmail(): NavDirections = BeautyNavigationDirections.actionToEditEmail()

    public fun actionToLocation(): NavDirections = BeautyNavigationDirections.actionToLocation()

    public fun actionToCompleteSkinProfile(): NavDirections =
        BeautyNavigationDirections.actionToCompleteSkinProfile()
  }
}
