/*
 * Has one referral, from edit profile, for the set-personal-info flow.
 */
package com.galtania.analytics.referral.fduser

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SetPersonalInfoReferral(override val key: String) : AnalyticsReferral {

    class EditProfile : SetPersonalInfoReferral("fromeditprofile")
}
