/*
 * Gives a closed set of nine sources for opening a treatment detail, each nested class binding one
 * key string.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

/**
 * The subclasses hold no state and are neither objects nor data classes, so two Browser()
 * instances are unequal by ==. Match them with is checks or compare their key.
 */
sealed class TreatmentDetailReferral(override val key: String) : AnalyticsReferral {
    class Browser : TreatmentDetailReferral("frombrowser")
    class SearchResult : TreatmentDetailReferral("fromsearchresult")
    class QuickSearch : TreatmentDetailReferral("fromquicksearch")
    class EditorChoice : TreatmentDetailReferral("fromeditorchoice")
    class Profile : TreatmentDetailReferral("fromprofile")
    class Category : TreatmentDetailReferral("fromcategory")
    class Brand : TreatmentDetailReferral("frombrand")
    class URL : TreatmentDetailReferral("fromurl")
    class SuggestionList : TreatmentDetailReferral("fromsuggestionlist")
}
