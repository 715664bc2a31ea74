/*
 * Exposes named navigation actions for the complete-profile flow. Each one returns the matching
 * NavDirections from BeautyNavigationDirections, and the private constructor leaves the companion
 * functions as the only entry point.
 */
package com.galtania.profile.ui.beauty

import androidx.navigation.NavDirections
import com.galtania.fdcore.BeautyNavigationDirections

class LandingPageCompleteFragmentDirections private constructor() {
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
