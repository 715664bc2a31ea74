/*
 * Creates TreatmentReviewFormViewModel instances for ViewModelProvider. Each one gets the photo
 * upload use case, the loader for treatment detail and review config, the add and edit treatment
 * review use cases, and the dispatcher stored in this factory.
 */
package com.galtania.add.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.add.review.formVariant.TreatmentReviewFormViewModel
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.media.UploadPhoto
import com.galtania.domain.fdbr.usecase.review.AddTreatmentReview
import com.galtania.domain.fdbr.usecase.review.EditTreatmentReview
import com.galtania.domain.fdbr.usecase.review.GetTreatmentDetailAndReviewConfig

class TreatmentReviewFormViewModelFactory(
    private val uploadPhoto: UploadPhoto,
    private val getTreatmentDetailAndReviewConfig: GetTreatmentDetailAndReviewConfig,
    private val addTreatmentReview: AddTreatmentReview,
    private val editTreatmentReview: EditTreatmentReview,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The comparison is by exact Class equality, so only TreatmentReviewFormViewModel itself
        // is built. Other classes, including subclasses, reach the exception.
        when (modelClass) {
            TreatmentReviewFormViewModel::class.java -> {
                // The cast to T holds here because modelClass matched, which fixes T as
                // TreatmentReviewFormViewModel.
                return TreatmentReviewFormViewModel(
                    uploadPhoto = uploadPhoto,
                    getTreatmentDetailAndReviewConfig = getTreatmentDetailAndReviewConfig,
                    addTreatmentReview = addTreatmentReview,
                    editTreatmentReview = editTreatmentReview,
                    dispatcher = dispatcher
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
