/*
 * Abstract shape shared by home page content items: identity, title, brand, price, rating,
 * reviews, image and stock or banner data, with each subclass reporting its own content type.
 */
package com.galtania.domain.fds.model

abstract class HomeContentFDS(){
    abstract val id: Int
    abstract val title: String
    abstract val brandName: String
    /**
     * Price is one String paired with two Doubles; stock status and both banners may be null.
     */
    abstract val priceDetail: Triple<String, Double, Double>
    abstract val rating: Float
    abstract val numReviews: Int
    abstract val imageURL: String
    abstract val statusIsOutOfStock: Boolean?
    abstract val banner: String?
    abstract val detailPageBanner: String?

    abstract fun contentType(): String?
}
