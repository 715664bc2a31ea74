/*
 * Builds the "Update Beauty Concern" event: status and the skin, hair and body concern strings go
 * into propsData, and referral goes to the base constructor.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsUpdateBeautyConcern(private val status : String, private val skinConcerns: String, private val hairConcerns: String, private val bodyConcerns : String, referral: String) : AnalyticsEvent(EVENT_NAME, referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["status"] = status;
        // Each concern arrives as one String and is stored exactly as given.
        props["skinconcern"] = skinConcerns;
        props["hairconcern"] = hairConcerns;
        props["bodyconcern"] = bodyConcerns;

        return props;
    }

    companion object {
        private const val EVENT_NAME = "Update Beauty Concern"
    }
}
