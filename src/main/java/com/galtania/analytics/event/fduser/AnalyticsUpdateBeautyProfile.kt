/*
 * Builds the "Update Beauty Profile" event, adding six profile attributes to propsData and passing
 * referral to the base constructor.
 */
package com.galtania.analytics.event.fduser

import com.galtania.analytics.event.AnalyticsEvent

class AnalyticsUpdateBeautyProfile(private val skinTone: String, private val skinType: String, private val skinUnderTone: String,
private val hairType : String, private val hairIsColored : String, private val hijab : String, referral: String) : AnalyticsEvent(EVENT_NAME, referral) {
    override fun getProps(): HashMap<String, Any> {
        val props = propsData
        props["skintone"] = skinTone;
        props["skintype"] = skinType;
        props["skinundertone"] = skinUnderTone;
        props["hairtype"] = hairType;
        // hairIsColored and hijab are Strings, not Booleans, so the map holds whatever text the
        // caller passes for them.
        props["hairiscolored"] = hairIsColored;
        props["hijab"] = hijab;

        return props;
    }

    companion object {
        private const val EVENT_NAME = "Update Beauty Profile"
    }
}
