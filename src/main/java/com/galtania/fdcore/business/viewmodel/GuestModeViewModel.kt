/*
 * Tracks guest versus logged-in state and starts the login flow. Login state comes from
 * GuestModeRepository and is cached in isLoggedIn, which is read lazily. navigateToAuth chooses
 * between an Allo SSO activity and the auth module, and both paths pass referral and sourceurl
 * extras. A deep link can be held until login completes and is cleared when it is read.
 * checkPageNeedRefresh reports a one-time refresh for a page that started out as a guest.
 */
package com.galtania.fdcore.business.viewmodel

import android.content.Intent

import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.SSOHelper
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.GuestModeRepository
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdViewModel

class GuestModeViewModel : FdViewModel() {
    private var isLoggedIn: Boolean? = null
    private val guestRepository = GuestModeRepository()
    private var deepLinkNeedLogin: String = emptyString()
    /**
     * The two properties above are initialized first, so this call can query the repository. It is
     * true only when the user was a guest when the view model was created.
     */
    private var isNeedRefresh: Boolean? = !isUserLoggedIn()

    fun isUserLoggedIn(): Boolean {
        // The repository is queried only on the first call, or after updateValueIsUserLoggedIn
        // clears the cached state.
        if (isLoggedIn == null) {
            updateValueIsUserLoggedIn()
        }
        return isLoggedIn ?: false
    }

    fun navigateToAuth(activity: FdActivity, referral: String, sourceUrl: String? = null) {
        if (SSOHelper.isAllo(activity)) {
            navigateToAlloSSO(activity, referral, sourceUrl)
        } else {
            val data = Intent().apply {
                putExtra("referral", referral)
                sourceUrl?.let {
                    putExtra("sourceurl", sourceUrl)
                }
            }
            activity.loadAndLaunchModule(ConfigureConstant.Feature(activity).moduleAuth, data, true)
        }
    }

    fun navigateToAlloSSO(activity: FdActivity, referral: String, sourceUrl: String? = null) {
        Intent().apply {
            setClassName(BuildConfigUtils.applicationId, ConfigureConstant.Feature(activity).moduleAlloBase)
            putExtra("referral", referral)
            sourceUrl?.let {
                putExtra("sourceurl", sourceUrl)
            }
        }.also {
            activity.startActivity(it)
        }
    }

    fun updateValueIsUserLoggedIn() {
        isLoggedIn = guestRepository.getIsUserLogin()
    }

    fun updateValueDeepLink(url: String) {
        this.deepLinkNeedLogin = url
    }

    /**
     * The link is consumed once: a second call returns the empty string until updateValueDeepLink
     * runs again.
     */
    fun getDeepLinkAndResetValue(): String {
        val returnThisValue = deepLinkNeedLogin
        deepLinkNeedLogin = emptyString()
        return returnThisValue
    }

    /**
     * This returns true at most once, on the first check that sees a logged-in user after the view
     * model was created in guest mode. Later calls return false.
     */
    fun checkPageNeedRefresh(): Boolean {
        updateValueIsUserLoggedIn()
        if (isNeedRefresh == false) {
            return false
        }
        if (isLoggedIn == false) {
            return false
        }
        isNeedRefresh = false
        return true
    }
}
