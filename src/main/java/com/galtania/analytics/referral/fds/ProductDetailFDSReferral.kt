/*
 * Product detail referral sources, each subclass fixing one AnalyticsReferral key through the
 * sealed constructor; exhaustive when-expressions must cover all sixteen, and several keys repeat
 * those in other referral sets.
 */
package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

sealed class ProductDetailFDSReferral(override val key: String) : AnalyticsReferral {
    class Home : ProductDetailFDSReferral("fromhome")
    /**
     * Key reverses the class name order, giving fromfdshome.
     */
    class HomeFDS : ProductDetailFDSReferral("fromfdshome")
    class Catalog : ProductDetailFDSReferral("fromcatalog")
    class Category : ProductDetailFDSReferral("fromcategory")
    class Brand : ProductDetailFDSReferral("frombrand")
    class MainPage : ProductDetailFDSReferral("frommainpage")
    class Wishlist : ProductDetailFDSReferral("fromwishlist")
    class Search : ProductDetailFDSReferral("fromsearch")
    class QuickSearchFDS : ProductDetailFDSReferral("fromquicksearchfds")
    class SearchDefaultFDS : ProductDetailFDSReferral("fromsearchdefaultfds")
    class SearchResultFDS : ProductDetailFDSReferral("fromsearchresultfds")
    class Banner : ProductDetailFDSReferral("frombanner")
    class Event : ProductDetailFDSReferral("fromevent")
    class PDPFDBR : ProductDetailFDSReferral("frompdpfdbr")
    /**
     * The key adds a product suffix not present in the class name, giving fromsimilarproduct.
     */
    class Similar : ProductDetailFDSReferral("fromsimilarproduct")
    class URL : ProductDetailFDSReferral("fromurl")
}
