/*
 * Product detail reply holding one product and its reviews; when mapped, only the product is kept.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fdbr.model.temporary.ReviewResponse
import com.galtania.domain.fds.model.ProductFDS
import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    val product: ProductFDSResponse?,
    @SerializedName("review")
    val reviews: List<ReviewResponse>?
) {
    /**
     * Gives null when the product field is absent, and the reviews are dropped from the domain
     * result.
     */
    fun mapToProduct(): ProductFDS? {
        return product?.mapToProductDetail()
    }
}
