/*
 * Base tracker type: set up with an Android Context, then handed events.
 */
package com.galtania.analytics.contract

import android.content.Context
import com.galtania.analytics.event.AnalyticsEvent

abstract class AnalyticsContract {
    abstract fun initialize(context: Context)
    abstract fun track(event: AnalyticsEvent)
}
