/*
 * Catalog referral sources, each subclass fixing its AnalyticsReferral key string;
 * when-expressions over this sealed type must cover all seven.
 */
package com.galtania.analytics.referral.fds

import com.galtania.analytics.referral.AnalyticsReferral

sealed class ProductCatalogFDSReferral(override val key: String) : AnalyticsReferral {
    class Home : ProductCatalogFDSReferral("fromhome")
    /**
     * Home and HomeFDS are separate sources, keyed fromhome and fromfdshome respectively.
     */
    class HomeFDS : ProductCatalogFDSReferral("fromfdshome")
    class Category : ProductCatalogFDSReferral("fromcategory")
    class Banner : ProductCatalogFDSReferral("frombanner")
    class Event : ProductCatalogFDSReferral("fromevent")
    class URL : ProductCatalogFDSReferral("fromurl")
    class PDPFDBR : ProductCatalogFDSReferral("frompdpfdbr")
}
