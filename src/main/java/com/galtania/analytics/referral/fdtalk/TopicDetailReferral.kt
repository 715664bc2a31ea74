package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class TopicDetailReferral(override val key: String) : AnalyticsReferral {
    class TopicSuggestion : TopicDetailReferral("fromtopicsuggestion")
    class QuickSearch : GroupDetailReferral("fromquicksearch")
    class SearchResult : GroupDetailReferral("fromsearchresult")
    class Search : GroupDetailReferral("fromsearch")
    class TalkHome : GroupDetailReferral("fromtalkhome")
    class Recent : TopicDetailReferral("fromrecent")
    class Home : GroupDetailReferral("fromhome")
    /**
     * Shares fromproductdetail with AddToCartReferral.ProductDetail; the sealed type tells them
     * apart.
     */
    class ProductDetail : TopicDetailReferral("fromproductdetail")
    class Profile : GroupDetailReferral("fromprofile")
    class URL : GroupDetailReferral("fromurl")
    class Group : TopicDetailReferral("fromgroup")
    /**
     * The key fromnotification also appears in TalkDetailReferral.
     */
    class Notification : TopicDetailReferral("fromnotification")
}
