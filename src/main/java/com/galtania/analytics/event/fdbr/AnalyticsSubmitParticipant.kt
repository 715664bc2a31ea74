/*
 * Describes a "Submit Participant Try Review" event whose properties carry the campaign name,
 * campaign id and email.
 */
package com.galtania.analytics.event.fdbr

import com.galtania.analytics.event.AnalyticsEvent
import java.util.HashMap

class AnalyticsSubmitParticipant(
    private val campaignName: String,
    private val campaignId: String,
    private val email: String
) :
    AnalyticsEvent("Submit Participant Try Review") {

    /**
     * Puts the three fields into the map from propsData, replacing same-key entries, and returns
     * that map.
     */
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["campaignname"] = this.campaignName
        props["campaignid"] = this.campaignId
        props["email"] = this.email
        return props
    }

}
