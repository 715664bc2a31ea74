/*
 * Names the places that can open an article list, and each subclass passes one fixed referral key
 * string to the sealed base constructor.
 */
package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * Subclasses are plain classes with no equals override, so two instances never compare equal;
 * compare by key, which is their only state.
 */
sealed class ArticleListReferral(override val key: String) : AnalyticsReferral {

    //Article List for Tab
    class Home: ArticleListReferral("fromhome")
    class Brand : ArticleListReferral("frombrand")
    class EventInfo : ArticleListReferral("fromeventinfo")
    class MainQuiz : ArticleListReferral("frommainmenu-quiz")
    class MainPodcast : ArticleListReferral("frommainmenu-podcast")
    class BOBA : ArticleListReferral("frombestofbeauty")                // BOB Article tab
    /**
     * This key ends in a hyphen, as do BeautyMore and ChildMenu, unlike the other keys here.
     */
    class BeautyFiles : ArticleListReferral("frombeautyfiles-")         // Women More - Beauty Files
    class BeautyMore : ArticleListReferral("from-")                     // ArticleTabs - More
    class LifeStyleMore : ArticleListReferral("fromlifestyle-morearticle")              // View More
    class LatestMoreArticle : ArticleListReferral("fromlatest-morearticle") // View More Button
    class PeopleMoreArticle : ArticleListReferral("fromfrompeople-morearticle") // People 더보기 - 아티클

    class Url : ArticleListReferral("fromurl")
    class ChildMenu : ArticleListReferral("fromchildmenu-")
}
