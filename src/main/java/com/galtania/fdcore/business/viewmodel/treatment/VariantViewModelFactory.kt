/*
 * Builds VariantViewModel instances for the androidx ViewModelProvider. It passes along the five
 * use cases and the dispatcher provider it was constructed with. The factory keeps no other state,
 * so every create call yields a new VariantViewModel that shares those same dependency objects.
 */
package com.galtania.fdcore.business.viewmodel.treatment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.review.GetReviewsTreatment
import com.galtania.fdcore.business.usecase.review.PostLikeReviewTreatment
import com.galtania.fdcore.business.usecase.review.PostReportReviewTreatment
import com.galtania.fdcore.business.usecase.share.GetShareUrl
import com.galtania.fdcore.business.usecase.treatment.GetTreatmentDetail

internal class VariantViewModelFactory(
    private val getTreatmentDetail: GetTreatmentDetail,
    private val getReviewsTreatment: GetReviewsTreatment,
    private val postLikeReviewTreatment: PostLikeReviewTreatment,
    private val postReportReviewTreatment: PostReportReviewTreatment,
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact class matches here, so a subclass of VariantViewModel or any other
        // ViewModel type raises IllegalArgumentException.
        if (modelClass != VariantViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast to T cannot fail, because the check above has already narrowed T to
        // VariantViewModel.
        return VariantViewModel(
            getTreatmentDetail,
            getReviewsTreatment,
            postLikeReviewTreatment,
            postReportReviewTreatment,
            getShareUrl,
            dispatcher) as T
    }
}
