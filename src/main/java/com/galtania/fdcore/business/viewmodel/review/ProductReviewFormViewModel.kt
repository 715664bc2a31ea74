/*
 * Backs a product review form: it loads the form's configuration, uploads one photo, and submits
 * new or edited reviews. Each operation launches a use-case flow in viewModelScope on the main
 * dispatcher, moves the upstream work to the IO dispatcher with flowOn, and reports progress into
 * its own MutableStateFlow, exposed read-only. Each state starts in an initiate state, is set to
 * loading before the call, then takes success values from collect or an error from catch. Loading
 * is cleared in onCompletion. Photo upload state uses the shared domain resource types, while the
 * other three use the commons network types, so both sets of extensions are imported.
 */
package com.galtania.fdcore.business.viewmodel.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.createMultipartBody
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDInitiate
import com.galtania.commons.network.base.state.FDResources
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domain.utils.FDInitiate as SharedInitiate
import com.galtania.domain.utils.FDResources as SharedResources
import com.galtania.fdcore.application.model.review.ProductReviewConfig
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.domain.fdbr.request.review.media.UploadPhotoRequest
import com.galtania.fdcore.application.schema.request.review.ProductReviewFormRequest
import com.galtania.fdcore.business.usecase.media.UploadPhoto
import com.galtania.fdcore.business.usecase.review.AddProductReview
import com.galtania.fdcore.business.usecase.review.EditProductReview
import com.galtania.fdcore.business.usecase.review.GetProductReviewConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ProductReviewFormViewModel(
    private val uploadPhoto: UploadPhoto,
    private val addProductReview: AddProductReview,
    private val editProductReview: EditProductReview,
    private val getProductReviewConfig: GetProductReviewConfig,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Set by uploadPhoto before the upload starts, so it holds the last requested path even when
     * that upload fails; callers can also overwrite it directly.
     */
    var photoUri: String? = null

    /**
     * Starts as FDInitiate so observers can tell "never requested" apart from loading.
     */
    private val _formProductConfig =
        MutableStateFlow<FDResources<PayloadResponse<ProductReviewConfig>>>(FDInitiate())
    val formProductConfig: StateFlow<FDResources<PayloadResponse<ProductReviewConfig>>>
        get() = _formProductConfig

    /**
     * Uses the shared domain types, so isLoading, isError and isSuccess on this flow resolve to
     * the domain.utils extensions, not the commons ones.
     */
    private val _uploadedPhoto =
        MutableStateFlow<SharedResources<PayloadShared<Media>>>(SharedInitiate())
    val uploadedPhoto: StateFlow<SharedResources<PayloadShared<Media>>>
        get() = _uploadedPhoto

    private val _addedProductReview =
        MutableStateFlow<FDResources<PayloadResponse<ReviewV2>>>(FDInitiate())
    val addedProductReview: StateFlow<FDResources<PayloadResponse<ReviewV2>>>
        get() = _addedProductReview

    private val _editedProductReview =
        MutableStateFlow<FDResources<PayloadResponse<ReviewV2>>>(FDInitiate())
    val editedProductReview: StateFlow<FDResources<PayloadResponse<ReviewV2>>>
        get() = _editedProductReview


    /**
     * Each call launches a new coroutine writing the same state, so overlapping calls can
     * interleave their loading and success updates.
     */
    fun getFormProductConfig() {
        viewModelScope.launch(dispatcher.main()) {
            _formProductConfig.isLoading(
                isLoading = true
            )
            // flowOn moves only the upstream use-case work to IO; catch, onCompletion and collect
            // stay on the main dispatcher, so every state write happens there.
            getProductReviewConfig.invoke()
                .flowOn(dispatcher.io())
                .catch {
                    // catch handles only exceptions raised upstream of it; an exception thrown
                    // inside collect bypasses this handler.
                    _formProductConfig.isError(error = it)
                }
                .onCompletion {
                    _formProductConfig.isLoading(
                        isLoading = false
                    )
                }
                .collect {
                    // Every emitted value is stored, so a flow that emits twice leaves only its
                    // last value in the state.
                    _formProductConfig.isSuccess(it)
                }
        }
    }

    fun uploadPhoto(url: String) {
        this.photoUri = url
        // The multipart body is built synchronously on the calling thread, before the coroutine
        // starts, under the part name "single_image".
        val body = createMultipartBody(url, "single_image", true)
        viewModelScope.launch(dispatcher.main()) {
            this@ProductReviewFormViewModel._uploadedPhoto.isLoading(
                isLoading = true
            )
            // The form fields come from a default UploadPhotoRequest, so no caller data enters
            // them; only the photo part carries the file.
            val formData = UploadPhotoRequest().mapToRequestBody()
            uploadPhoto
                .invoke(
                    request = formData,
                    photo = body
                )
                .flowOn(dispatcher.io())
                .catch {
                    this@ProductReviewFormViewModel._uploadedPhoto.isError(error = it)
                }
                .onCompletion {
                    this@ProductReviewFormViewModel._uploadedPhoto.isLoading(
                        isLoading = false
                    )
                }
                .collect {
                    this@ProductReviewFormViewModel._uploadedPhoto.isSuccess(it)
                }
        }
    }

    /**
     * Progress for new reviews goes only to addedProductReview, kept apart from edit state so the
     * screen can observe each flow on its own.
     */
    fun addProductReview(request: ProductReviewFormRequest) {
        viewModelScope.launch(dispatcher.main()) {
            this@ProductReviewFormViewModel._addedProductReview.isLoading(
                isLoading = true
            )
            addProductReview
                .invoke(
                    request = request
                )
                .flowOn(dispatcher.io())
                .catch {
                    this@ProductReviewFormViewModel._addedProductReview.isError(error = it)
                }
                .onCompletion {
                    this@ProductReviewFormViewModel._addedProductReview.isLoading(
                        isLoading = false
                    )
                }
                .collect {
                    this@ProductReviewFormViewModel._addedProductReview.isSuccess(it)
                }
        }
    }

    /**
     * id is passed through to the use case with the request to select the review being changed.
     */
    fun editProductReview(id: Int, request: ProductReviewFormRequest) {
        viewModelScope.launch(dispatcher.main()) {
            this@ProductReviewFormViewModel._editedProductReview.isLoading(
                isLoading = true
            )
            editProductReview
                .invoke(
                    id = id,
                    request = request
                )
                .flowOn(dispatcher.io())
                .catch {
                    this@ProductReviewFormViewModel._editedProductReview.isError(error = it)
                }
                .onCompletion {
                    this@ProductReviewFormViewModel._editedProductReview.isLoading(
                        isLoading = false
                    )
                }
                .collect {
                    this@ProductReviewFormViewModel._editedProductReview.isSuccess(it)
                }
        }
    }

}
