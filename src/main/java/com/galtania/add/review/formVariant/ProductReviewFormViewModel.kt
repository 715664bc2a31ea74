/*
 * Drives a product review form by loading a review with its configuration, uploading a photo, and
 * submitting a new or edited review, each through its own use case. Each operation owns a private
 * MutableStateFlow that starts at FDInitiate and is exposed read-only as a StateFlow. Every call
 * launches a coroutine on the main dispatcher, calls isLoading(true), runs the use case's flow on
 * the io dispatcher, passes emissions to isSuccess and exceptions to isError, and ends with
 * isLoading(false). The only other state is photoUri, and no call order is enforced.
 */
package com.galtania.add.review.formVariant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.createMultipartBody
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domain.fdbr.model.review.ProductReviewAndConfig
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.request.review.media.UploadPhotoRequest
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domain.fdbr.usecase.media.UploadPhoto
import com.galtania.domain.fdbr.usecase.review.AddProductReview
import com.galtania.domain.fdbr.usecase.review.EditProductReview
import com.galtania.domain.fdbr.usecase.review.GetProductReviewAndConfig
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ProductReviewFormViewModel(
    private val uploadPhoto: UploadPhoto,
    private val addProductReview: AddProductReview,
    private val editProductReview: EditProductReview,
    private val getProductReviewAndConfig: GetProductReviewAndConfig,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    private val _productReviewAndConfig =
        MutableStateFlow<FDResources<PayloadShared<ProductReviewAndConfig>>>(FDInitiate())
    val productReviewAndConfig: StateFlow<FDResources<PayloadShared<ProductReviewAndConfig>>> =
        _productReviewAndConfig
    /**
     * reviewId is passed to the use case unchanged, including null.
     */
    fun getFormProductConfig(reviewId: Int?) {
        viewModelScope.launch(dispatcher.main()) {
            _productReviewAndConfig.isLoading(true)
            // flowOn moves only the upstream use-case work to io, so collect still runs on main.
            // catch handles upstream exceptions and does not rethrow them. onCompletion therefore
            // runs after both success and failure, so loading is always cleared.
            getProductReviewAndConfig.invoke(reviewId)
                .flowOn(dispatcher.io())
                .catch { _productReviewAndConfig.isError(it) }
                .onCompletion { _productReviewAndConfig.isLoading(false) }
                .collect { _productReviewAndConfig.isSuccess(it) }
        }
    }

    private val _uploadedPhoto = MutableStateFlow<FDResources<PayloadShared<Media>>>(FDInitiate())
    val uploadedPhoto: StateFlow<FDResources<PayloadShared<Media>>> = _uploadedPhoto
    /**
     * Holds the last url given to uploadPhoto. It is set before the upload starts, so it stays set
     * even if the upload fails.
     */
    var photoUri: String? = null
    fun uploadPhoto(url: String) {
        this.photoUri = url
        // The multipart part is built on the caller's thread before the coroutine is launched.
        val mediaPart = createMultipartBody(url, "single_image", true)
        viewModelScope.launch(dispatcher.main()) {
            _uploadedPhoto.isLoading(true)
            // The text body comes from a default-constructed UploadPhotoRequest, so it is the same
            // on every upload.
            val reqBody = UploadPhotoRequest().mapToRequestBody()
            uploadPhoto.invoke(reqBody, mediaPart)
                .flowOn(dispatcher.io())
                .catch { _uploadedPhoto.isError(it) }
                .onCompletion { _uploadedPhoto.isLoading(false) }
                .collect { _uploadedPhoto.isSuccess(it) }
        }
    }

    private val _addedProductReview =
        MutableStateFlow<FDResources<PayloadShared<ReviewV2>>>(FDInitiate())
    val addedProductReview: StateFlow<FDResources<PayloadShared<ReviewV2>>> = _addedProductReview
    /**
     * Each call launches an independent coroutine without cancelling earlier ones. Concurrent
     * submissions all write to the same flow, and the last write wins.
     */
    fun addProductReview(request: ProductReviewFormRequest) {
        viewModelScope.launch(dispatcher.main()) {
            _addedProductReview.isLoading(true)
            addProductReview.invoke(request)
                .flowOn(dispatcher.io())
                .catch { _addedProductReview.isError(it) }
                .onCompletion { _addedProductReview.isLoading(false) }
                .collect { _addedProductReview.isSuccess(it) }
        }
    }

    private val _editedProductReview =
        MutableStateFlow<FDResources<PayloadShared<ReviewV2>>>(FDInitiate())
    val editedProductReview: StateFlow<FDResources<PayloadShared<ReviewV2>>> = _editedProductReview
    fun editProductReview(
        id: Int,
        request: ProductReviewFormRequest
    ) {
        viewModelScope.launch(dispatcher.main()) {
            _editedProductReview.isLoading(true)
            // The id and request are forwarded unchanged. The result lands in a flow separate from
            // addedProductReview, so observers of add and edit do not see each other's states.
            editProductReview.invoke(id, request)
                .flowOn(dispatcher.io())
                .catch {
                    _editedProductReview.isError(it)
                }
                .onCompletion { _editedProductReview.isLoading(false) }
                .collect { _editedProductReview.isSuccess(it) }
        }
    }
}
