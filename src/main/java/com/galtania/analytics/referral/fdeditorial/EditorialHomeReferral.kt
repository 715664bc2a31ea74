/*
 * Lists three sources of an editorial home visit, and each subclass passes a fixed key to the
 * base.
 */
package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

sealed class EditorialHomeReferral(override val key: String) : AnalyticsReferral {
    class Home: EditorialHomeReferral("fromhome")
    class Icon : EditorialHomeReferral("fromeditorialicon")
    class URL : EditorialHomeReferral("fromurl")
}
