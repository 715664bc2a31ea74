/*
 * Lists the sources that can open the try-review home: menus, buttons, banners or a URL. Because
 * the parent is sealed, a when with is checks over these seven subclasses can be exhaustive.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class TryReviewHomeReferral(override val key: String) : AnalyticsReferral {
    class Home : TryReviewHomeReferral("fromhome")
    class MainMenu : TryReviewHomeReferral("frommainmenu")
    class FloatingButton : TryReviewHomeReferral("fromfloatingbutton")
    class TryReviewIcon : TryReviewHomeReferral("fromtryreviewicon")
    class Banner : TryReviewHomeReferral("frombanner")
    class PopUpBanner : TryReviewHomeReferral("frompopupbanner")
    class URL : TryReviewHomeReferral("fromurl")
}
