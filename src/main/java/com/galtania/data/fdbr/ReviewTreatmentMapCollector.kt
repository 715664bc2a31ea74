/*
 * Maps raw treatment-review responses to lists of domain reviews and passes each result on,
 * filtered or not depending on repository state. ReviewTreatmentMapFlow drives it.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.treatment.ReviewTreatmentResponse
import com.galtania.data.fdbr.response.review.treatment.mapToReviews
import com.galtania.data.utils.filterBlockedUsersV2
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ReviewTreatmentMapCollector(
    private val collector: FlowCollector<PayloadShared<List<ReviewV2>>>,
    private val repository: ReviewRepositoryImpl
) : FlowCollector<Any?> {
    // Reviews of blocked users are filtered out when blocking is active.
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (value as PayloadResponse<List<ReviewTreatmentResponse>>).mapToReviews().apply {
            // isBlockActive and the blocked users for repository.userId are read on every
            // emission, so changes apply from the next upstream value. filterBlockedUsersV2 runs
            // on the mapped payload as the apply receiver; otherwise the payload passes through
            // unchanged.
            collector.emit(if (repository.isBlockActive) filterBlockedUsersV2(
                repository.blockLocal.getBlockedUsers(
                    repository.userId
                )
            ) else this)
        }
    }
}
