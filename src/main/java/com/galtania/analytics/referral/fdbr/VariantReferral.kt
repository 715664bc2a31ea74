/*
 * Lists the sources a variant view can be opened from, each subclass fixing one key string for
 * AnalyticsReferral.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * Keys such as frombrand and fromurl also appear in other referral classes, so a key alone does
 * not tell which type it came from.
 */
sealed class VariantReferral(override val key: String): AnalyticsReferral {
    class Brand : VariantReferral("frombrand")
    class Category : VariantReferral("fromcategory")
    class Profile : VariantReferral("fromprofile")
    class Browser : VariantReferral("frombrowser")
    class URL : VariantReferral("fromurl")
    class QuickSearch : VariantReferral("fromquicksearch")
    class SearchResult : VariantReferral("fromsearchresult")
    class SuggestionList : VariantReferral("fromsuggestionlist")
}
