/*
 * Drives a treatment review form: it loads the treatment detail and review config, uploads a
 * photo, and adds or edits a review. Each public method launches a coroutine in viewModelScope on
 * the main dispatcher and marks its own state flow as loading. It then runs the matching use case
 * flow with only the upstream moved to the IO dispatcher, and records an error if that flow
 * throws. The loading flag is cleared in onCompletion, and each emitted value is stored. The four
 * state flows are independent, so the calls can run in any order or at the same time.
 */
package com.galtania.fdcore.business.viewmodel.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.createMultipartBody
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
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
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.model.review.TreatmentDetailAndReviewConfig
import com.galtania.domain.fdbr.request.review.media.UploadPhotoRequest
import com.galtania.fdcore.application.schema.request.review.TreatmentReviewFormRequest
import com.galtania.fdcore.business.usecase.media.UploadPhoto
import com.galtania.fdcore.business.usecase.review.AddTreatmentReview
import com.galtania.fdcore.business.usecase.review.EditTreatmentReview
import com.galtania.fdcore.business.usecase.review.GetTreatmentDetailAndReviewConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class TreatmentReviewFormViewModel(
    private val uploadPhoto: UploadPhoto,
    private val getTreatmentDetailAndReviewConfig: GetTreatmentDetailAndReviewConfig,
    private val addTreatmentReview: AddTreatmentReview,
    private val editTreatmentReview: EditTreatmentReview,
    private val dispatcher: DispatcherProvider
): ViewModel() {
    /**
     * Set by uploadPhoto before the upload starts, so it keeps the last URL passed in even if that
     * upload fails.
     */
    var photoUri: String? = null

    /**
     * Private mutable flows back the read-only public properties, so only this class changes the
     * state. Each starts in the initiate state.
     */
    private val _treatmentDetailAndConfig = MutableStateFlow<FDResources<PayloadResponse<TreatmentDetailAndReviewConfig>>>(FDInitiate())
    val treatmentDetailAndConfig: StateFlow<FDResources<PayloadResponse<TreatmentDetailAndReviewConfig>>>
        get() = _treatmentDetailAndConfig

    /**
     * Uses the shared domain resource and payload types instead of the commons ones, so the
     * isLoading, isError and isSuccess calls on it go to the domain.utils extensions.
     */
    private val _uploadedPhoto = MutableStateFlow<SharedResources<PayloadShared<Media>>>(SharedInitiate())
    val uploadedPhoto: StateFlow<SharedResources<PayloadShared<Media>>>
        get() = _uploadedPhoto

    private val _addedTreatmentReview = MutableStateFlow<FDResources<PayloadResponse<ReviewV2>>>(FDInitiate())
    val addedTreatmentReview: StateFlow<FDResources<PayloadResponse<ReviewV2>>>
        get() = _addedTreatmentReview

    private val _editedTreatmentReview = MutableStateFlow<FDResources<PayloadResponse<ReviewV2>>>(FDInitiate())
    val editedTreatmentReview: StateFlow<FDResources<PayloadResponse<ReviewV2>>>
        get() = _editedTreatmentReview

    fun getTreatmentDetailAndReviewConfig(variantSlug: String) {
        viewModelScope.launch(dispatcher.main()) {
            _treatmentDetailAndConfig.isLoading(true)
            // Because flowOn sits just after invoke, only the use case work runs on IO. The catch
            // block, onCompletion and collect stay on the main dispatcher.
            getTreatmentDetailAndReviewConfig.invoke(variantSlug)
                .flowOn(dispatcher.io())
                .catch { e ->
                    _treatmentDetailAndConfig.isError(e)
                }.onCompletion {
                    // onCompletion comes after catch, so it sees a normal finish even when catch
                    // handled an exception. Loading is cleared on success, on error and on
                    // cancellation.
                    _treatmentDetailAndConfig.isLoading(false)
                }.collect { data ->
                    if (data.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _treatmentDetailAndConfig.isSuccess(data)
                    } else {
                        _treatmentDetailAndConfig.isErrorFromMeta(data.errorData, data)
                    }
                }
        }
    }

    fun uploadPhoto(url: String) {
        photoUri = url
        // The multipart body is built on the calling thread before the coroutine launches, using
        // the part name single_image and the given URL.
        val multipartReq = createMultipartBody(url, "single_image", true)
        viewModelScope.launch(dispatcher.main()) {
            _uploadedPhoto.isLoading(true)
            // Sends the body from a default UploadPhotoRequest together with the image part. Every
            // emitted payload is stored as a success without checking its meta code.
            uploadPhoto.invoke(
                UploadPhotoRequest().mapToRequestBody(),
                multipartReq
            )
                .flowOn(dispatcher.io())
                .catch { e -> _uploadedPhoto.isError(e) }
                .onCompletion {
                    _uploadedPhoto.isLoading(false)
                }.collect { data ->
                     _uploadedPhoto.isSuccess(data)
                }
        }
    }

    fun addTreatmentReview(
        request: TreatmentReviewFormRequest
    ) {
        viewModelScope.launch(dispatcher.main()) {
            _addedTreatmentReview.isLoading(true)
            addTreatmentReview.invoke(
                request
            )
                .flowOn(dispatcher.io())
                .catch { e -> _addedTreatmentReview.isError(e) }
                .onCompletion {
                    _addedTreatmentReview.isLoading(false)
                }.collect { data ->
                    _addedTreatmentReview.isSuccess(data)
                }
        }
    }

    fun editTreatmentReview(
        request: TreatmentReviewFormRequest,
        uuid: String
    ) {
        viewModelScope.launch(dispatcher.main()) {
            _editedTreatmentReview.isLoading(true)
            // Unlike add, the edit call passes the uuid alongside the same form request type, and
            // the result goes to its own state flow.
            editTreatmentReview.invoke(
                request, uuid
            )
                .flowOn(dispatcher.io())
                .catch { e -> _editedTreatmentReview.isError(e) }
                .onCompletion {
                    _editedTreatmentReview.isLoading(false)
                }.collect { data ->
                    _editedTreatmentReview.isSuccess(data)
                }
        }
    }
}
