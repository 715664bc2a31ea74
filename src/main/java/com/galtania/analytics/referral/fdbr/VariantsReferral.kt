/*
 * Lists the entry points to the variants screen, each nested subclass handing one constant key to
 * the sealed parent. All seven keys in this set differ, so the key alone identifies the source.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class VariantsReferral(override val key: String) : AnalyticsReferral {
    class Browser : VariantsReferral("frombrowser")
    class EditorChoice : VariantsReferral("fromeditorchoice")
    class Category : VariantsReferral("fromcategory")
    class Brand : VariantsReferral("frombrand")
    class SubCategory : VariantsReferral("fromsubcategory")
    class TopBrand : VariantsReferral("fromtopbrand")
    class CategoryHome : VariantsReferral("fromcategoryhome")
}
