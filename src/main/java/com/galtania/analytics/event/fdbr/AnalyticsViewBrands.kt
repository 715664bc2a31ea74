/*
 * Builds the "View Brand List" analytics event; its props are the base propsData with nothing
 * added.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsViewBrands() : AnalyticsEvent(EVENT_NAME) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData

        return props;
    }

    companion object {
        private const val EVENT_NAME = "View Brand List"
    }
}
