/*
 * Gives the cart two referral sources, each supplying a fixed key string to AnalyticsReferral.
 */
package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

sealed class CartFDSReferral(override val key: String) : AnalyticsReferral {
    class Icon : CartFDSReferral("fromicon")
    class Modal : CartFDSReferral("frommodal")
}
