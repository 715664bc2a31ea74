/*
 * Gives wishlist and product detail as the two sources a wishlist event can report, each with a
 * fixed key.
 */
package com.galtania.analytics.referral.fdbr

import com.galtania.analytics.referral.AnalyticsReferral

sealed class WishListReferral(override val key: String) : AnalyticsReferral {
    class Wishlist : WishListReferral("fromwishlist")
    class ProductDetail : WishListReferral("fromproductdetail")
}
