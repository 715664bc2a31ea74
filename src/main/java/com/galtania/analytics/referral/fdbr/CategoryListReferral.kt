/*
 * Sealed set of three referral sources for the category list, each supplying a fixed key string.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class CategoryListReferral(
    override val key: String
) : AnalyticsReferral {
    // from wishlist page
    class Wishlist : CategoryListReferral(key = "fromwishlist")

    // from home
    class Home : CategoryListReferral(key = "fromhome")

    // from main menu
    class MainMenu : CategoryListReferral(key = "frommainmenu")
}
