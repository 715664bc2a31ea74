package com.galtania.main.ui.profile

import com.galtania.domain.fdprofile.model.CompleteProfile

/**
 * Stores the fetched complete profile through the auth view model and shows it
 * in the complete-profile bottom sheet.
 */
suspend fun ProfileFragment.insertCompleteProfileAndShow(it: CompleteProfile) {
    // The profile is stored before the sheet is shown; without an auth view model, only the sheet
    // is shown.
    authVm()?.insertCompleteProfile(it)
    showBottomCompleteProfile(it)
}
