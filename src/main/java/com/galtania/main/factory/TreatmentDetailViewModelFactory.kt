/*
 * Creates TreatmentDetailViewModel from the treatment detail use case, the three treatment review
 * use cases for loading, liking and reporting, the share URL use case and a dispatcher, for a
 * ViewModelProvider.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.review.GetReviewsTreatment
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewTreatment
import com.galtania.domain.fdbr.usecase.review.PostReportReviewTreatment
import com.galtania.domain.fdbr.usecase.share.GetShareUrl
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentDetail
import com.galtania.main.ui.product.detail.TreatmentDetailViewModel

class TreatmentDetailViewModelFactory(
    private val getTreatmentDetail: GetTreatmentDetail,
    private val getReviewsTreatment: GetReviewsTreatment,
    private val postLikeReviewTreatment: PostLikeReviewTreatment,
    private val postReportReviewTreatment: PostReportReviewTreatment,
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == TreatmentDetailViewModel::class.java) {
            // Arguments follow the constructor order: detail, reviews, like, report, share URL,
            // dispatcher. The cast to T holds because modelClass equals TreatmentDetailViewModel.
            return TreatmentDetailViewModel(getTreatmentDetail, getReviewsTreatment, postLikeReviewTreatment, postReportReviewTreatment, getShareUrl, dispatcher) as T
        }
        // Requests for any other class, subclasses included, end here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
