/*
 * Sealed pair of referral sources for product filtering, telling brand entry apart from category
 * entry.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class FilterProductReferral(
    override val key: String
) : AnalyticsReferral {
    // from brand
    class Brand : FilterProductReferral(key = "frombrand")

    // from category
    class Category : FilterProductReferral(key = "fromcategory")
}
