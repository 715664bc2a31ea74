/*
 * Lists the places a login can be started from, with each nested class passing a fixed key up to
 * the AnalyticsReferral property. They are plain classes, not objects, so each construction is a
 * new instance and == compares identity; match on type with is, or compare key.
 */
package com.galtania.analytics.referral.fduser

import com.galtania.analytics.referral.AnalyticsReferral

sealed class LoginReferral(override val key: String) : AnalyticsReferral {

    /**
     * Entry from a link, the sign-up screen or the home login button.
     */
    class URL : LoginReferral("fromurl")
    class SignUp : LoginReferral("fromsignup")
    class LoginHomeButton : LoginReferral("frombuttonloginhome")

    /**
     * Navigation buttons and search that lead to login.
     */
    class DiscoverButton : LoginReferral("fromdiscoverbutton")
    class FdTalkOnProductDetail : LoginReferral("fromfdtalkonproductdetail")
    class FeedButton : LoginReferral("fromfeedbutton")
    class ProfileButton : LoginReferral("fromprofilebutton")
    class MyOrderButton : LoginReferral("frommyorderbutton")
    class CartButton : LoginReferral("fromcartbutton")
    class MatchesButton : LoginReferral("frombuttonproductmatches")
    class PlusButton : LoginReferral("fromplusbutton")
    class NotificationButton : LoginReferral("fromnotifactionbutton")
    class Search : LoginReferral("fromsearch")

    /**
     * Actions on product, service and review content that lead to login.
     */
    class MoreReviewProduct : LoginReferral("fromloadmorereviewsproduct")
    class MoreReviewService : LoginReferral("fromloadmorereviewsservice")
    class AddCartButton : LoginReferral("fromaddtocartbutton")
    class JoinTNRButton : LoginReferral("frombuttonjointryandreview")
    class AddReviewButton : LoginReferral("fromaddreviewbuttonfd")
    class AddReviewFDSButton : LoginReferral("fromaddreviewbuttonfds")
    class AddReviewService : LoginReferral("fromaddreviewbuttonservice")
    class LikeReviewButton : LoginReferral("fromlikereviewbuttonfd")
    class LikeServiceReview : LoginReferral("fromlikebuttonservicereview")
    class WishlistButton : LoginReferral("fromwishlistbuttonfd")
    class WishlistFDSButton : LoginReferral("fromwishlistbuttonfds")
    class ReportProductReview : LoginReferral("fromreportproductreview")
    class ReportServiceReview : LoginReferral("fromreportservicereview")
    class SeeMoreReviewsFDSButton : LoginReferral("fromseemorereviewfds")
    /**
     * Reached from another user's profile.
     */
    class OtherProfile :
        LoginReferral("fromotheruserprofile")

    /**
     * Entries from the spotted-on member view and the sidebar.
     */
    class SpottedFDMember : LoginReferral("fromspottedonfdmember")
    class SidebarFDS : LoginReferral("fromsidebarfds")

}
