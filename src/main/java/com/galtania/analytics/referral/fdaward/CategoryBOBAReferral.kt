/*
 * Sealed pair of referral sources for the category screen, each supplying a fixed key.
 */
package com.galtania.analytics.referral.fdaward

import com.galtania.analytics.referral.AnalyticsReferral

sealed class CategoryBOBAReferral(
    override val key: String
) : AnalyticsReferral {
    class BOBA : CategoryBOBAReferral(key = "frombestofbeauty")

    /**
     * Shares its key string with AwardsHomeReferral.PopUpReminder, so the key alone does not tell
     * the two apart.
     */
    class PopUpReminder : CategoryBOBAReferral(key = "frompopupreminder")
}
