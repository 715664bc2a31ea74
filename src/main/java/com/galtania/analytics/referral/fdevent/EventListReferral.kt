/*
 * Names three sources of an event list visit, and each subclass fixes a referral key through the
 * base constructor.
 */
package com.galtania.analytics.referral.fdevent

import com.galtania.analytics.referral.AnalyticsReferral

sealed class EventListReferral(override val key: String) : AnalyticsReferral {

    class Banner : EventListReferral("frombanner")
    class Home: EventListReferral("fromhome")           // home banner
    class DeepLink : EventListReferral("fromdeeplink")

}
