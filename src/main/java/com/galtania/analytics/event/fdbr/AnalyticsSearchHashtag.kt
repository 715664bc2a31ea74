/*
 * Builds the "Search Hashtag" event, which takes no referral. getProps records the search keyword
 * and stores the clicked hashtag under "hashtagclick".
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

import java.util.HashMap

class AnalyticsSearchHashtag(
        private val keyword: String,
        private val hashtagClick: String
) : AnalyticsEvent("Search Hashtag") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["keyword"] = keyword
        props["hashtagclick"] = hashtagClick
        return props
    }
}
