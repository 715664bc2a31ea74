/*
 * Holds one referral subclass whose key, fromeventinfo, also appears in other referral families.
 */
package com.galtania.analytics.referral.fdevent

import com.galtania.analytics.referral.AnalyticsReferral

sealed class EventInfoReferral(override val key: String) : AnalyticsReferral {

    class EventInfo: EventInfoReferral("fromeventinfo")
}
