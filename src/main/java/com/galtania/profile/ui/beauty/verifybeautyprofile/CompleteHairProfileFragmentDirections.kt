/*
 * Supplies the navigation actions for the hair profile screen; most calls forward to the shared
 * BeautyNavigationDirections, while the step to the beauty concern screen is built here from an
 * action id.
 */
package com.galtania.profile.ui.beauty.verifybeautyprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.fdcore.BeautyNavigationDirections
import com.galtania.fdcore.R

class CompleteHairProfileFragmentDirections private constructor() {
  companion object {
    /**
     * Built directly from the action id in com.galtania.fdcore.R as an ActionOnlyNavDirections, so
     * it carries no arguments, and navigation resolves it only where the current graph defines
     * that action.
     */
    fun actionToCompleteBeautyConcern(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToCompleteBeautyConcern)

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
