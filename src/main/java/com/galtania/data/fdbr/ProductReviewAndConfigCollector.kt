/*
 * Loads a product review with its review config from the repository's remote source and emits the
 * pair into a caller-supplied collector as one PayloadShared. The repository's error payload is
 * the fallback when the combined flows yield nothing.
 */
package com.galtania.data.fdbr

import com.galtania.commons.ext.isNullOrZero
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.review.ProductReviewAndConfig
import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.zip

internal class ProductReviewAndConfigCollector(
    private val reviewId: Int?,
    private val repository: ReviewRepositoryImpl
) {
    // Without a review id only the config is loaded; otherwise review and config are combined.
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<ProductReviewAndConfig>>) {
        // apply lets getProductReviewConfig and getReviewProduct resolve on reviewRemote.
        repository.reviewRemote.apply {
            if (reviewId.isNullOrZero()) {
                // firstOrNull keeps only the first response. If the flow ends empty, a default
                // ProductReviewConfig with null meta is emitted rather than an error.
                val response = getProductReviewConfig().firstOrNull()
                collector.emit(
                    PayloadShared(
                        ProductReviewAndConfig(
                            response?.data?.mapToProductReviewConfig()
                                ?: ProductReviewConfig(),
                            null
                        ),
                        response?.meta?.mapToMeta(),
                        null
                    )
                )
            } else {
                // zip pairs the first review with the first config. If either flow ends first,
                // firstOrNull returns null and newPayloadError is emitted, so each branch emits
                // one value.
                collector.emit(
                    getReviewProduct(reviewId.orZero()).zip(
                        getProductReviewConfig(),
                        { review, config -> ProductReviewAndConfigData(repository)(review, config) }
                    ).firstOrNull() ?: repository.newPayloadError()
                )
            }
        }
    }
}
