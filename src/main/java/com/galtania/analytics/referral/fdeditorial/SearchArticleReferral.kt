/*
 * Holds a single referral subclass, which supplies the fixed key fromsearch.
 */
package com.galtania.analytics.referral.fdeditorial

import com.galtania.analytics.referral.AnalyticsReferral

sealed class SearchArticleReferral(override val key: String) : AnalyticsReferral {
    class Search: SearchArticleReferral("fromsearch")
}
