package com.galtania.analytics.referral.fdaward

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * A when over these subtypes must cover all six entry points unless it has an else branch.
 */
sealed class IntroVoteReferral(
    override val key: String
) : AnalyticsReferral {
    class BOBA : IntroVoteReferral(key = "frombestofbeauty")

    /**
     * The added "category" suffix keeps this key separate from BOBA's in reports.
     */
    class BOBACategory : IntroVoteReferral(key = "frombestofbeautycategory")

    // from intro vote in my vote
    class MyVote : IntroVoteReferral(key = "frommyvote")

    // from pop up banner
    class PopUpBanner : IntroVoteReferral(key = "frompopupbanner")

    // from pop up reminder
    class PopUpReminder : IntroVoteReferral(key = "frompopupreminder")

    // from thank you page
    class ThankYou : IntroVoteReferral(key = "fromthankyoupage")
}
