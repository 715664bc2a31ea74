/*
 * Supplies the navigation actions for the skin profile screen by forwarding each call to the
 * shared BeautyNavigationDirections, so targets and arguments are defined there.
 */
package com.galtania.profile.ui.beauty.verifybeautyprofile

import androidx.navigation.NavDirections
import com.galtania.fdcore.BeautyNavigationDirections

/**
 * The private constructor means the class is used only through its companion functions.
 */
class CompleteSkinProfileFragmentDirections private constructor() {
  companion object {
    fun actionToCompletePersonalInfo(): NavDirections =
        BeautyNavigationDirections.actionToCompletePersonalInfo()

    fun actionToCompleteEmail(): NavDirections = BeautyNavigationDirections.actionToCompleteEmail()

    fun actionToCompleteEmailAllo(): NavDirections =
        BeautyNavigationDirections.actionToCompleteEmailAllo()

    fun actionToEditEmail(): NavDirections = BeautyNavigationDirections.actionToEditEmail()

    fun actionToLocation(): NavDirections = BeautyNavigationDirections.actionToLocation()

    fun actionToCompleteSkinProfile(): NavDirections =
        BeautyNavigationDirections.actionToCompleteSkinProfile()
  }
}
