/*
 * Creates ProductReviewFormViewModel instances for ViewModelProvider from the dispatcher and the
 * four use cases it was built with: photo upload, add, edit, and load-review-and-config. One
 * factory instance can serve many requests, and every view model it creates receives the same
 * object references stored in these fields.
 */
package com.galtania.add.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.add.review.formVariant.ProductReviewFormViewModel
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.media.UploadPhoto
import com.galtania.domain.fdbr.usecase.review.AddProductReview
import com.galtania.domain.fdbr.usecase.review.EditProductReview
import com.galtania.domain.fdbr.usecase.review.GetProductReviewAndConfig

class ProductReviewFormViewModelFactory(
    private val uploadPhoto: UploadPhoto,
    private val addProductReview: AddProductReview,
    private val editProductReview: EditProductReview,
    private val getProductReviewAndConfig: GetProductReviewAndConfig,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact match on ProductReviewFormViewModel is served. Asking for any other class,
        // including a subclass, throws IllegalArgumentException rather than returning a value.
        when (modelClass) {
            ProductReviewFormViewModel::class.java -> {
                return ProductReviewFormViewModel(
                    uploadPhoto = uploadPhoto,
                    addProductReview = addProductReview,
                    editProductReview = editProductReview,
                    getProductReviewAndConfig = getProductReviewAndConfig,
                    dispatcher = dispatcher
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
