/*
 * Holds a single referral subclass, which supplies the fixed key fromeditorialhome.
 */
package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

sealed class EditorialCategoryReferral(override val key: String) : AnalyticsReferral {
    class EditorialHome: EditorialCategoryReferral("fromeditorialhome")
}
