/*
 * Stores a complete profile through the auth view model and on the fragment, then shows the user's
 * status if an activity exists.
 */
package com.galtania.main.ui.home

import com.galtania.domain.fdprofile.model.CompleteProfile

private suspend fun HomeFragment.showCompleteProfile(completeProfile: CompleteProfile) {
    authVM?.insertCompleteProfile(completeProfile)
    this.completeProfile = completeProfile
    fdActivity?.let { showStatusUser(completeProfile, it) }
}
