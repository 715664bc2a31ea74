/*
 * Contract for every referral source: a single string key identifying where navigation came from.
 */
package com.galtania.analytics.referral

interface AnalyticsReferral {
    val key: String
}
