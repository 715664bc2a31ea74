/*
 * Defines the properties every home content item must supply, so HomePageFDS can hold any subtype
 * in one list.
 */
package com.galtania.fdcore.femaledailystudio.model

abstract class HomeContentFDS {
    abstract val id: Int
    abstract val title: String
    abstract val banner: String
    abstract val brandName: String
    abstract val detailPageBanner: String
    /**
     * Nullable, so an implementation may leave the stock status unset.
     */
    abstract val statusIsOutOfStock: Boolean?
    abstract val rating: Float
    abstract val numReviews: Int
    abstract val imageURL: String
    abstract val priceDetail: Triple<String, Double, Double>
    abstract fun contentType(): String
}
