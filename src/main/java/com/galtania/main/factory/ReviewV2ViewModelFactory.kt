/*
 * Creates ReviewV2ViewModel with two parallel sets of review use cases, one for treatments and one
 * for products, each covering profile reviews, liking and reporting, plus a dispatcher. The
 * factory only stores these and hands them over on request.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.review.GetReviewsProfileProduct
import com.galtania.domain.fdbr.usecase.review.GetReviewsProfileTreatment
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewTreatment
import com.galtania.domain.fdbr.usecase.review.PostReportReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostReportReviewTreatment
import com.galtania.main.ui.profile.review.ReviewV2ViewModel

/**
 * Treatment use cases come first and product ones second, mirroring the ViewModel constructor. The
 * like and report types differ per set, so mixing the two sets up would not compile.
 */
class ReviewV2ViewModelFactory(
    private val getReviewsProfileTreatment: GetReviewsProfileTreatment,
    private val postLikeReviewTreatment: PostLikeReviewTreatment,
    private val postReportReviewTreatment: PostReportReviewTreatment,
    private val getReviewsProfileProduct: GetReviewsProfileProduct,
    private val postLikeReviewProduct: PostLikeReviewProduct,
    private val postReportReviewProduct: PostReportReviewProduct,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ReviewV2ViewModel::class.java) {
            return ReviewV2ViewModel(getReviewsProfileTreatment, postLikeReviewTreatment, postReportReviewTreatment, getReviewsProfileProduct, postLikeReviewProduct, postReportReviewProduct, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
