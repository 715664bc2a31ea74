/*
 * Chooses the next unfinished profile-completion screen and passes its destination id to a caller
 * callback, or reports that verification is done. All work happens in the secondary constructor.
 * It stores the arguments and obtains an AuthViewModel from the given owner. It then runs the step
 * selection at once, so creating the helper is what triggers navigation. Steps are checked in a
 * fixed order: personal info, skin, hair, beauty concern, then email. Each step is skipped once
 * currentPosition reaches its threshold.
 */
package com.galtania.profile.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.commons.helper.SSOHelper
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.profile.R

class VerifyNavigationHelper() {

    private var activity: FdActivity? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    private var userId: Int = 0
    private var completeProfile: CompleteProfile? = null
    private var navigateCallback: ((Int) -> Unit)? = null
    private var navigateFinishVerify: ((CompleteProfile) -> Unit)? = null
    private var currentPosition: Int = 0
    private var authViewModel: AuthViewModel? = null

    constructor(
        activity: FdActivity,
        viewLifecycleOwner: LifecycleOwner,
        owner: ViewModelStoreOwner,
        userId: Int,
        currentPosition: Int,
        completeProfile: CompleteProfile?,
        navigateCallback: (Int) -> Unit,
        navigateFinishVerify: (CompleteProfile) -> Unit
    ) : this() {
        this.activity = activity
        this.viewLifecycleOwner = viewLifecycleOwner
        this.userId = userId
        this.completeProfile = completeProfile
        this.navigateCallback = navigateCallback
        this.navigateFinishVerify = navigateFinishVerify
        this.currentPosition = currentPosition
        this.authViewModel = ViewModelProvider(owner).get(AuthViewModel::class.java)
        // Runs last, after every field is assigned, because the selection reads completeProfile,
        // currentPosition, activity and both callbacks.
        redirectToNextPage()
    }

    // Navigates to the first incomplete step after the current position, or finishes verification.
    private fun redirectToNextPage() {
        // A null profile counts as every step incomplete, so the first step still allowed by
        // currentPosition is chosen.
        val completeProfile = completeProfile
            ?: CompleteProfile(
                userId = 0,
                completeVerifyEmail = false,
                completeVerifyPhone = false,
                completePersonalInfo = false,
                completeSkinProfile = false,
                completeHairProfile = false,
                completeBeautyConcern = false
            )
        val navigationCompletePersonalInfo = R.id.navigationCompletePersonalInfo
        val navigationCompleteSkinProfile = R.id.navigationCompleteSkinProfile
        val navigationCompleteHairProfile = R.id.navigationCompleteHairProfile
        val navigationCompleteBeautyConcern = R.id.navigationCompleteBeautyConcern
        // Null only when activity is null, in which case the email branch falls back to the plain
        // email destination.
        val navigationCompleteEmail = activity?.let {
            if (SSOHelper.isAllo(it)) R.id.navigationCompleteEmailAllo
            else R.id.navigationCompleteEmail
        }

        when {
            // For example, currentPosition 2 with personal info and skin both incomplete fails
            // here (2 < 2 is false) and navigates to the skin profile.
            completeProfile.completePersonalInfo.not() && currentPosition < 2 -> {
                navigateCallback?.invoke(navigationCompletePersonalInfo)
            }
            completeProfile.completeSkinProfile.not() && currentPosition < 3 -> {
                navigateCallback?.invoke(navigationCompleteSkinProfile)
            }
            completeProfile.completeHairProfile.not() && currentPosition < 4 -> {
                navigateCallback?.invoke(navigationCompleteHairProfile)
            }
            completeProfile.completeBeautyConcern.not() && currentPosition < 5 -> {
                navigateCallback?.invoke(navigationCompleteBeautyConcern)
            }
            completeProfile.completeVerifyEmail.not() && currentPosition < 6 -> {
                navigateCallback?.invoke(navigationCompleteEmail ?: R.id.navigationCompleteEmail)
            }
            else -> {
                // Reached when each remaining step is either complete or at or past its threshold,
                // so currentPosition 6 or more always ends here.
                navigateFinishVerify?.invoke(completeProfile)
            }
        }
    }

}
