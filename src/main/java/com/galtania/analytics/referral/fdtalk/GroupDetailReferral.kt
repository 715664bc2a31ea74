/*
 * Group detail referral sources, each subclass handing its constant key to AnalyticsReferral; the
 * shared sealed constructor is the single place keys are set.
 */
package com.galtania.analytics.referral.fdtalk

import com.galtania.analytics.referral.AnalyticsReferral

sealed class GroupDetailReferral(override val key: String) : AnalyticsReferral {
    class TalkHome : GroupDetailReferral("fromtalkhome")
    class Profile : GroupDetailReferral("fromprofile")
    class Home : GroupDetailReferral("fromhome")
    /**
     * The Joined and AllGroup keys carry a tab suffix absent from their class names.
     */
    class Joined : GroupDetailReferral("fromjoinedtab")
    class AllGroup : GroupDetailReferral("fromallgrouptab")
    class Search : GroupDetailReferral("fromsearch")
    class QuickSearch : GroupDetailReferral("fromquicksearch")
    class SearchResult : GroupDetailReferral("fromsearchresult")
    class URL : GroupDetailReferral("fromurl")
}
