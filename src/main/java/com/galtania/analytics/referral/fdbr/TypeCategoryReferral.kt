/*
 * Holds a single referral source, Category, which reports the key "fromcategory" through the
 * sealed parent.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class TypeCategoryReferral(override val key: String) : AnalyticsReferral {
	class Category : TypeCategoryReferral("fromcategory")
}
