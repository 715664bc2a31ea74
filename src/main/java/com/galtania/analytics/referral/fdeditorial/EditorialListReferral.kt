/*
 * Lists the sources an editorial list can be opened from; each subclass supplies one fixed key for
 * the key property of AnalyticsReferral.
 */
package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

sealed class EditorialListReferral(override val key: String): AnalyticsReferral {
    class Url : EditorialListReferral("fromurl")
    class Home : EditorialListReferral("fromhome")
    class BOBA : EditorialListReferral("frombestofbeauty")
    /**
     * The ChildMenu, BeautyMore and BeautyFiles keys end in a hyphen, and this class uses them
     * exactly as written, appending nothing.
     */
    class ChildMenu : EditorialListReferral("fromchildmenu-")
    class BeautyMore: EditorialListReferral("from-")
    class BeautyFiles: EditorialListReferral("frombeautyfiles-")
    class LifeStyleMore: EditorialListReferral("fromlifestyle-morearticle")
    class PeopleMoreArticle : EditorialListReferral("fromfrompeople-morearticle")
    class LatestMoreArticle : EditorialListReferral("fromlatest-morearticle")
    class MainPodcast: EditorialListReferral("frommainmenu-podcast")
    class MainQuiz: EditorialListReferral("frommainmenu-quiz")
    class Brand : EditorialListReferral("frombrand")
    class EventInfo : EditorialListReferral("fromeventinfo")
}
