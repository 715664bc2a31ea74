@file:JvmName("ReviewFormProductResponseKt")

package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

// Arguments: mapped data, mapped meta, then an explicit null.
fun PayloadResponse<ReviewFormProductResponse>?.mapToReviewForm(): PayloadShared<ReviewV2> = PayloadShared(
    this?.data?.mapToReview(),
    this?.meta?.mapToMeta(),
    null
)
