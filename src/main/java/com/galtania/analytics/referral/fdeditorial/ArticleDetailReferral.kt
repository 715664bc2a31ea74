package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * Each subtype is a plain class, not an object or data class. Two instances of the same subtype
 * are therefore not equal, so compare them by type or by key.
 */
sealed class ArticleDetailReferral(override val key: String) : AnalyticsReferral {
    class Home : ArticleDetailReferral("fromhome")                                         // Articles Widget
    class Campaign : ArticleDetailReferral("fromcampaign")                                 // Article Campaign Widget
    class Article : ArticleDetailReferral("fromarticlepage")                               // Article Detail
    /**
     * Unlike its neighbours, this key has no "from" prefix.
     */
    class Latest : ArticleDetailReferral("latest")                                         // Home Article Widget = "Latest"
    class People : ArticleDetailReferral("frompeople")                                     // People Tab - article banner
    class BOBA : ArticleDetailReferral("frombestofbeauty")                                 // BOB Article tab - BOBA article banner
    class Sponsor : ArticleDetailReferral("fromeditorialsponsored")                         // Article Detail - Sponsored Post
    class ProductDetail : ArticleDetailReferral("fromproductdetail")                        // Product Detail - Editorial Slider
    class Beauty : ArticleDetailReferral("frombeauty")                                      // Beauty tab
    class LifeStyle : ArticleDetailReferral("fromlifestyle")                                // Life Style tab
    class LatestArticle : ArticleDetailReferral("fromlatestarticle")                        // Latest Article trending article slider
    class Notification : ArticleDetailReferral("fromnotification")                          // Notifications
    class Popular : ArticleDetailReferral("frompopulararticle")                             // Popular articles
    class IgStory : ArticleDetailReferral("fromigstory")                                    // IgStory List
    class QuickSearch : ArticleDetailReferral("fromquicksearch")                            // Search List - Quick Search
    class SearchResult : ArticleDetailReferral("fromsearchresult")                          // Search Result List - Quick Search
    class SearchDefault : ArticleDetailReferral("fromsearchdefault")                        // Search Result List - default search
    class SearchEditorial : ArticleDetailReferral("fromsearcheditorial")                    // Search Result List - editorial type search
    class ShareLink : ArticleDetailReferral("fromsharelink")                                // Open Article with deeplink
    class EventInfo : ArticleDetailReferral("fromeventinfo")                                // Event Info
    /**
     * These three keys end in a hyphen, unlike the fixed keys above. The hyphen is part of the key
     * string, so removing it changes the reported value.
     */
    class PrefixCategory : ArticleDetailReferral("category-")
    class PrefixTag : ArticleDetailReferral("tag-")
    class List : ArticleDetailReferral("fromarticlelist-")
}
