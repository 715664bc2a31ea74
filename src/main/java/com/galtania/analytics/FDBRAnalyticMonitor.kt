/*
 * Logs each analytics event to Logcat as a JSON object, then passes a string-valued form of its
 * properties, keyed by the provider type, to AnalyticsDataUtils.setData. The class holds no state,
 * so calls need no order.
 */
package com.galtania.analytics

import android.util.Log
import com.galtania.analytics.event.AnalyticsEvent
import com.galtania.analytics.utils.AnalyticsDataUtils
import org.json.JSONObject

class FDBRAnalyticMonitor {

    fun logMonitor(event: AnalyticsEvent, typeProvider: String) {
        val stringProps: HashMap<String, String> = HashMap()
        for ((key, value) in event.getProps()) {
            stringProps[key] = value.toString()
        }

        val payloadMonitor = JSONObject().apply {
            put("Event Name", event.eventName)
            // The log gets the raw props map, while setData receives only the toString forms built
            // above.
            put("Properties", event.getProps())
        }
        Log.d(
            "FDBRAnalyticMonitor",
            "Analytics $typeProvider Send : $payloadMonitor"
        )

        val propsMonitor: MutableList<Pair<String, HashMap<String, String>>> =
            mutableListOf(Pair("properties", stringProps))
        val userDataMonitor = event.eventName to propsMonitor

        AnalyticsDataUtils.setData(typeProvider, userDataMonitor)
    }
}
