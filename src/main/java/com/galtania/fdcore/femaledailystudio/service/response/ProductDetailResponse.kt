/*
 * Gson model of a product detail reply. Only the product is mapped, through mapToProductDetail,
 * and then wrapped with meta; reviews are parsed but not carried into the result.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.review.ReviewResponse
import com.galtania.domain.fds.model.ProductFDS
import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    val product : ProductFDSResponse?,
    @SerializedName("review")
    val reviews : List<ReviewResponse>?
){
    fun mapToProduct() = product?.mapToProductDetail()
}

/**
 * The receiver is nullable, so a null response or a missing product yields a payload whose data is
 * null instead of throwing.
 */
fun ProductDetailResponse?.mapToResponseProduct(meta : MetaResponse) = PayloadResponse<ProductFDS>(
    meta,
    this?.mapToProduct()
)
