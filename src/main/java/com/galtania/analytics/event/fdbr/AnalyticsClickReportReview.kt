/*
 * Builds the "Report Review" event. reviewUuid and reviewId both default to emptyString(), and
 * getProps still writes all four keys, so an omitted id is sent as that default rather than left
 * out.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.emptyString

import java.util.HashMap

/**
 * The defaulted parameters come before the required ones, so callers that skip them must pass
 * reason and type as named arguments.
 */
class AnalyticsClickReportReview(
        private val reviewUuid: String = emptyString(),
        private val reason: String,
        private val reviewId: String = emptyString(),
        private val type: String
) : AnalyticsEvent("Report Review") {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["reviewuuid"] = reviewUuid
        props["reason"] = reason
        props["reviewid"] = reviewId
        props["type"] = type
        return props
    }
}
