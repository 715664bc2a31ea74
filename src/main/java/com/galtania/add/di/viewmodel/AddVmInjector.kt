/*
 * Builds, on first use, one factory for each of three review-related view model kinds: it reads
 * the use cases from AppInjector and the dispatcher from DispatcherModule, then hands them to
 * AddVmModule. Each property has its own lazy holder, so reading one factory leaves the other two
 * unbuilt. Later reads return the instance made the first time.
 */
package com.galtania.add.di.viewmodel

import com.galtania.add.factory.PickVariantListViewModelFactory
import com.galtania.add.factory.ProductReviewFormViewModelFactory
import com.galtania.add.factory.TreatmentReviewFormViewModelFactory
import com.galtania.commons.di.module.DispatcherModule
import com.galtania.fdcore.di.injector.AppInjector

object AddVmInjector {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still run this block once.
     * AppInjector's values are read at that moment, not when AddVmInjector itself loads.
     */
    val pickVariantListFactory: PickVariantListViewModelFactory by lazy {
        AddVmModule.providePickVariantListViewModelFactory(
            getProductList = AppInjector.getProductList,
            getTreatmentList = AppInjector.getTreatmentList,
            getSearchVariantSuggestion = AppInjector.getSearchVariantSuggestion,
            dispatcher = DispatcherModule.dispatcher
        )
    }
    /**
     * Reads the same AppInjector.uploadPhoto property as the treatment factory below.
     */
    val productReviewFormFactory: ProductReviewFormViewModelFactory by lazy {
        AddVmModule.provideProductReviewFormViewModelFactory(
            uploadPhoto = AppInjector.uploadPhoto,
            addProductReview = AppInjector.addProductReview,
            editProductReview = AppInjector.editProductReview,
            getProductReviewAndConfig = AppInjector.getProductReviewAndConfig,
            dispatcher = DispatcherModule.dispatcher
        )
    }
    val treatmentReviewFormFactory: TreatmentReviewFormViewModelFactory by lazy {
        AddVmModule.provideTreatmentReviewFormViewModelFactory(
            uploadPhoto = AppInjector.uploadPhoto,
            getTreatmentDetailAndReviewConfig = AppInjector.getTreatmentDetailAndReviewConfig,
            addTreatmentReview = AppInjector.addTreatmentReview,
            editTreatmentReview = AppInjector.editTreatmentReview,
            dispatcher = DispatcherModule.dispatcher
        )
    }
}
