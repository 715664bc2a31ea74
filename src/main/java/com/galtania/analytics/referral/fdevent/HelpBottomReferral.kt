/*
 * Names three sources of the help bottom referral; EventInfo reuses the key fromeventinfo found in
 * other families.
 */
package com.galtania.analytics.referral.fdevent

import com.galtania.analytics.referral.AnalyticsReferral

sealed class HelpBottomReferral(override val key: String) : AnalyticsReferral {

    class TicketList: HelpBottomReferral("frommyticketlist")
    class QREvent: HelpBottomReferral("fromqrevent")
    class EventInfo: HelpBottomReferral("fromeventinfo")
}
