package com.galtania.analytics.referral.fdevent

import com.galtania.analytics.referral.AnalyticsReferral

sealed class TicketListReferral(override val key: String) : AnalyticsReferral {

    class EventList: TicketListReferral("fromeventlist")    // 마이페이지 - View all / 메인 - event Filter
    /**
     * C and D both report fromhome. They differ only by type, never in the reported key.
     */
    class C: TicketListReferral("fromhome")                 // home tab
    class D: TicketListReferral("fromhome")                 // from home banner -  Global Beauty Star
    class FDS: TicketListReferral("fromfemaledailystudio")
}
