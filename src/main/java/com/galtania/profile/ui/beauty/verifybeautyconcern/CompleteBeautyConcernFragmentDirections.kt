/*
 * Supplies the navigation actions for the beauty concern screen by forwarding each call to the
 * shared BeautyNavigationDirections, so every target and argument is decided there.
 */
package com.galtania.profile.ui.beauty.verifybeautyconcern

import androidx.navigation.NavDirections
import com.galtania.fdcore.BeautyNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class CompleteBeautyConcernFragmentDirections private constructor() {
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
