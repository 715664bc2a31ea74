/*
 * Picks the next verification screen for a user from their completion status, or reports that
 * verification is finished. The secondary constructor stores the callbacks, gets an AuthViewModel
 * from the given owner and immediately starts the lookup. The lookup requests the status and then
 * observes the local status LiveData. On each emission it calls navigateCallback with the first
 * incomplete step that lies beyond currentPosition, or navigateFinishVerify if there is none. The
 * empty primary constructor leaves the lateinit fields unset and starts nothing.
 */
package com.galtania.beauty.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.android.application.entity.beauty.StatusUserEntity
import com.galtania.android.business.viewmodel.AuthViewModel
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.beauty.R

class VerifyNavigationHelper() {

    private lateinit var viewLifecycleOwner: LifecycleOwner
    private var userId: Int = 0
    private var navigateCallback: ((Int) -> Unit)? = null
    private var navigateFinishVerify: ((StatusUserEntity) -> Unit)? = null
    /**
     * Step k can be chosen only while currentPosition < k, with phone as 1 through beauty concern
     * as 5. For example, position 2 with phone, email and personal info all incomplete navigates
     * to personal info.
     */
    private var currentPosition: Int = 0
    private lateinit var authViewModel: AuthViewModel

    constructor(
        viewLifecycleOwner: LifecycleOwner,
        owner: ViewModelStoreOwner,
        userId: Int,
        currentPosition: Int,
        navigateCallback: (Int) -> Unit,
        navigateFinishVerify: (StatusUserEntity) -> Unit
    ) : this() {
        this.viewLifecycleOwner = viewLifecycleOwner
        this.userId = userId
        this.navigateCallback = navigateCallback
        this.navigateFinishVerify = navigateFinishVerify
        this.currentPosition = currentPosition
        // The view model comes from the passed owner, so it is shared with anything else that uses
        // that owner.
        authViewModel = ViewModelProvider(owner).get(AuthViewModel::class.java)
        redirectToNextPage()
    }

    private fun redirectToNextPage() {
        authViewModel.getStatusUser(userId)
        // If getStatusUserLocal is null, nothing is observed and neither callback ever fires.
        authViewModel.getStatusUserLocal?.observeFreshly(viewLifecycleOwner, Observer { data ->
            val statusUser = data ?: StatusUserEntity(0, false, false, false, false, false)
            // The branches are tested in order and the first match wins, which keeps the steps in
            // sequence.
            when {
                !statusUser.completeVerifyPhone && currentPosition < 1 -> navigateCallback?.invoke(NAVIGATION_PHONE)
                !statusUser.completeVerifyEmail && currentPosition < 2 -> navigateCallback?.invoke(NAVIGATION_EMAIL)
                !statusUser.completePersonalInfo && currentPosition < 3 -> navigateCallback?.invoke(NAVIGATION_PERSONAL_INFO)
                !statusUser.completeBeautyProfile && currentPosition < 4 -> navigateCallback?.invoke(NAVIGATION_BEAUTY_PROFILE)
                !statusUser.completeBeautyConcern && currentPosition < 5 -> navigateCallback?.invoke(NAVIGATION_BEAUTY_CONCERN)
                else -> navigateFinishVerify?.invoke(statusUser)
            }
        })
    }

    /**
     * These are navigation destination ids handed to navigateCallback.
     */
    companion object {
        @JvmField
        val NAVIGATION_PHONE = R.id.navigationVerifyPhone
        @JvmField
        val NAVIGATION_EMAIL = R.id.navigationWVerifyEmail
        @JvmField
        val NAVIGATION_PERSONAL_INFO = R.id.navigationVerifyPersonalInfo
        @JvmField
        val NAVIGATION_BEAUTY_PROFILE = R.id.navigationVerifyBeautyProfile
        @JvmField
        val NAVIGATION_BEAUTY_CONCERN = R.id.navigationVerifyBeautyConcern
    }
}
