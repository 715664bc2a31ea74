/*
 * Records a winner page view with no referral, adding the awards and category names under the same
 * keys the survey events use.
 */
package com.galtania.analytics.event.fdaward

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewWinnerPage(
    private val awardsName: String,
    private val categoryName: String
) : AnalyticsEvent(
    eventName = "View Winner Page"
) {
    override fun getProps(): HashMap<String, Any> {
        val map = propsData
        map["awards_name"] = awardsName
        map["category_name"] = categoryName
        return map
    }
}
