/*
 * Gathers this fragment's navigation actions, and each one returns the matching action from
 * BeautyNavigationDirections.
 */
package com.galtania.profile.ui.beauty

import androidx.navigation.NavDirections
import com.galtania.fdcore.BeautyNavigationDirections

/**
 * The private constructor blocks creating instances; callers use the companion functions.
 */
class LandingPageCompleteAlloFragmentDirections private constructor() {
    companion object {
        fun actionToCompletePersonalInfo(): NavDirections = BeautyNavigationDirections.actionToCompletePersonalInfo()
        fun actionToCompleteEmail(): NavDirections = BeautyNavigationDirections.actionToCompleteEmail()
        fun actionToCompleteEmailAllo(): NavDirections = BeautyNavigationDirections.actionToCompleteEmailAllo()
        fun actionToEditEmail(): NavDirections = BeautyNavigationDirections.actionToEditEmail()
        fun actionToLocation(): NavDirections = BeautyNavigationDirections.actionToLocation()
        fun actionToCompleteSkinProfile(): NavDirections = BeautyNavigationDirections.actionToCompleteSkinProfile()
    }
}
