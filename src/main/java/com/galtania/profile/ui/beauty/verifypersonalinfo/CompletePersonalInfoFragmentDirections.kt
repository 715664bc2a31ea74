/*
 * Each function returns the NavDirections built by the matching BeautyNavigationDirections action
 * and adds nothing of its own, so these destinations are defined by the shared graph.
 */
package com.galtania.profile.ui.beauty.verifypersonalinfo

import androidx.navigation.NavDirections

import com.galtania.fdcore.BeautyNavigationDirections

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class CompletePersonalInfoFragmentDirections private constructor() {
    companion object {
        fun actionToCompletePersonalInfo(): NavDirections = BeautyNavigationDirections.actionToCompletePersonalInfo()
        fun actionToCompleteEmail(): NavDirections = BeautyNavigationDirections.actionToCompleteEmail()
        fun actionToCompleteEmailAllo(): NavDirections = BeautyNavigationDirections.actionToCompleteEmailAllo()
        fun actionToEditEmail(): NavDirections = BeautyNavigationDirections.actionToEditEmail()
        fun actionToLocation(): NavDirections = BeautyNavigationDirections.actionToLocation()
        fun actionToCompleteSkinProfile(): NavDirections = BeautyNavigationDirections.actionToCompleteSkinProfile()
    }
}
