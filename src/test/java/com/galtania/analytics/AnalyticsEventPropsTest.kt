/*
 * Checks that AnalyticsClickAddToCart.getProps leaves out the configurable and referral keys when
 * they are given as empty strings, and includes them otherwise. The maps are compared as maps, so
 * key order does not matter.
 */
package com.galtania.analytics

import com.galtania.analytics.event.fds.AnalyticsClickAddToCart
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsEventPropsTest {

    @Test
    fun emptyReferralAndOptionalValuesAddNoKey() {
        assertEquals(
            hashMapOf<String, Any>("productname" to "Serum", "brand" to "Acme"),
            AnalyticsClickAddToCart("Serum", "", "Acme", "").getProps()
        )
        assertEquals(
            hashMapOf<String, Any>(
                "productname" to "Serum", "configurable" to "30 ml", "brand" to "Acme", "referral" to "Search"
            ),
            AnalyticsClickAddToCart("Serum", "30 ml", "Acme", "Search").getProps()
        )
    }
}
