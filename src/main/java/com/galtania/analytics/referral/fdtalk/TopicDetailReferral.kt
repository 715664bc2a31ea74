/*
 * Topic detail referral sources, each subclass passing one literal key to AnalyticsReferral;
 * exhaustive when-expressions must cover all twelve subclasses, and the keys follow the from
 * prefix convention.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class TopicDetailReferral(override val key: String) : AnalyticsReferral {
    class TopicSuggestion : TopicDetailReferral("fromtopicsuggestion")
    class QuickSearch : TopicDetailReferral("fromquicksearch")
    class SearchResult : TopicDetailReferral("fromsearchresult")
    class Search : TopicDetailReferral("fromsearch")
    class TalkHome : TopicDetailReferral("fromtalkhome")
    class Recent : TopicDetailReferral("fromrecent")
    class Home : TopicDetailReferral("fromhome")
    /**
     * Keyed fromproductdetail, the same string AddToCartReferral.ProductDetail reports.
     */
    class ProductDetail : TopicDetailReferral("fromproductdetail")
    class Profile : TopicDetailReferral("fromprofile")
    class URL : TopicDetailReferral("fromurl")
    class Group : TopicDetailReferral("fromgroup")
    class Notification : TopicDetailReferral("fromnotification")
}
