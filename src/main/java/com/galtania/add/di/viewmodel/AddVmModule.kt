/*
 * Holds the plain construction steps for the three view model factories and takes every dependency
 * as a parameter instead of reading any global holder. AddVmInjector supplies the arguments and
 * caches the results. These functions keep no state, so each call builds a new factory around
 * whatever instances it is given.
 */
package com.galtania.add.di.viewmodel

import com.galtania.add.factory.PickVariantListViewModelFactory
import com.galtania.add.factory.ProductReviewFormViewModelFactory
import com.galtania.add.factory.TreatmentReviewFormViewModelFactory
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.media.UploadPhoto
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.review.AddProductReview
import com.galtania.domain.fdbr.usecase.review.AddTreatmentReview
import com.galtania.domain.fdbr.usecase.review.EditProductReview
import com.galtania.domain.fdbr.usecase.review.EditTreatmentReview
import com.galtania.domain.fdbr.usecase.review.GetProductReviewAndConfig
import com.galtania.domain.fdbr.usecase.review.GetTreatmentDetailAndReviewConfig
import com.galtania.domain.fdbr.usecase.suggestion.GetSearchVariantSuggestion
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList

object AddVmModule {
    /**
     * Returns a new PickVariantListViewModelFactory on every call. The product list, treatment
     * list and variant suggestion use cases are stored as given and later passed into each
     * PickVariantListViewModel that the factory creates.
     */
    fun providePickVariantListViewModelFactory(
        getProductList: GetProductList,
        getTreatmentList: GetTreatmentList,
        getSearchVariantSuggestion: GetSearchVariantSuggestion,
        dispatcher: DispatcherProvider
    ): PickVariantListViewModelFactory {
        return PickVariantListViewModelFactory(
            getProductList = getProductList,
            getTreatmentList = getTreatmentList,
            getSearchVariantSuggestion = getSearchVariantSuggestion,
            dispatcher = dispatcher,
        )
    }
    /**
     * Builds a new factory per call. The four product review dependencies and the dispatcher are
     * passed by name, so the order of this parameter list need not match the constructor's.
     */
    fun provideProductReviewFormViewModelFactory(
        uploadPhoto: UploadPhoto,
        addProductReview: AddProductReview,
        editProductReview: EditProductReview,
        getProductReviewAndConfig: GetProductReviewAndConfig,
        dispatcher: DispatcherProvider
    ): ProductReviewFormViewModelFactory {
        return ProductReviewFormViewModelFactory(
            uploadPhoto = uploadPhoto,
            addProductReview = addProductReview,
            editProductReview = editProductReview,
            getProductReviewAndConfig = getProductReviewAndConfig,
            dispatcher = dispatcher,
        )
    }
    /**
     * Follows the same pattern for treatments. Here the loader for detail and review config comes
     * before the add and edit use cases, unlike in the product variant. The named arguments below
     * make that difference harmless.
     */
    fun provideTreatmentReviewFormViewModelFactory(
        uploadPhoto: UploadPhoto,
        getTreatmentDetailAndReviewConfig: GetTreatmentDetailAndReviewConfig,
        addTreatmentReview: AddTreatmentReview,
        editTreatmentReview: EditTreatmentReview,
        dispatcher: DispatcherProvider
    ): TreatmentReviewFormViewModelFactory {
        return TreatmentReviewFormViewModelFactory(
            uploadPhoto = uploadPhoto,
            getTreatmentDetailAndReviewConfig = getTreatmentDetailAndReviewConfig,
            addTreatmentReview = addTreatmentReview,
            editTreatmentReview = editTreatmentReview,
            dispatcher = dispatcher,
        )
    }
}
