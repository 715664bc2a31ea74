/*
 * Connects AwardsRecipient callbacks to MainActivity, so the awards module can open banner deep
 * links, read and write categoryAward and report completed actions through the hosting activity.
 */
package com.galtania.android.injector

import com.galtania.awards.recipient.AwardsRecipient
import com.galtania.main.ui.main.MainActivity

internal object AwardsInjector {
    fun init() {
        // Each callback casts the fragment's activity first; when that cast yields null nothing is
        // called, and the getter returns null.
        AwardsRecipient.navigationDeeplinkBanner = { fragment, banner, referral ->
            val activity = fragment.fdActivityCastTo<MainActivity>()
            activity?.navigationDeeplinkBanner(banner, referral)
        }
        AwardsRecipient.getCategoryAward = { fragment ->
            (fragment.fdActivityCastTo<MainActivity>())?.categoryAward
        }
        AwardsRecipient.setCategoryAward = { fragment, award ->
            (fragment.fdActivityCastTo<MainActivity>())?.categoryAward = award
        }
        AwardsRecipient.actionCompleteBeauty = { fragment, actionId ->
            (fragment.fdActivityCastTo<MainActivity>())?.actionCompleteBeauty(actionId)
        }
    }
}
