/*
 * Combines a product review response and its config response into one
 * PayloadShared<ProductReviewAndConfig>, succeeding only when both meta codes fall in the success
 * range and both mapped bodies are non-null; otherwise the repository builds the error payload.
 */
package com.galtania.data.fdbr

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.product.ProductReviewConfigResponse
import com.galtania.data.fdbr.response.review.product.ReviewProductResponse
import com.galtania.domain.fdbr.model.review.ProductReviewAndConfig
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

internal class ProductReviewAndConfigData(
    private val repository: ReviewRepositoryImpl
) {

    suspend operator fun invoke(
        reviewResponse: PayloadResponse<ReviewProductResponse>,
        configResponse: PayloadResponse<ProductReviewConfigResponse>
    ): PayloadShared<ProductReviewAndConfig> {
        // Either body may be null, so both mapped results are nullable and are checked in the
        // success test below.
        val productReviewConfig = configResponse.data?.mapToProductReviewConfig()
        val review = reviewResponse.data?.mapToReview()
        // A missing meta code never counts as success
        val isSuccess = (configResponse.meta?.code?.let { TypeConstant.RangeResponseType.SUCCESS.contains(it) } == true)
                && (reviewResponse.meta?.code?.let { TypeConstant.RangeResponseType.SUCCESS.contains(it) } == true)
                && (productReviewConfig != null && review != null)
        return if (isSuccess){
            // The non-null assertions hold because isSuccess already required both values; the
            // meta attached comes from the config response, not the review response.
            PayloadShared(
                ProductReviewAndConfig(productReviewConfig!!, review!!),
                configResponse.meta?.mapToMeta(),
                null
            )
        } else {
            repository.newPayloadError()
        }
    }
}
