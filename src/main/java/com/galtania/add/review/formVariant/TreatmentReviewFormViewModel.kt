/*
 * Holds the state of a treatment review form screen: it loads a treatment variant's details and
 * review settings, uploads one photo, and submits a new review or an edit of an existing one. Each
 * action has its own private MutableStateFlow exposed read-only as a StateFlow, starting at
 * FDInitiate. Every action method follows the same path. It launches on the main dispatcher, marks
 * its flow as loading, and runs the use case's flow upstream on the IO dispatcher. It then writes
 * each collected value or a caught error into that flow, and clears loading once the flow
 * completes. No call depends on another having run first.
 */
package com.galtania.add.review.formVariant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtania.commons.ext.createMultipartBody
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.review.TreatmentDetailAndReviewConfig
import com.galtania.domain.fdbr.request.review.media.UploadPhotoRequest
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import com.galtania.domain.fdbr.usecase.media.UploadPhoto
import com.galtania.domain.fdbr.usecase.review.AddTreatmentReview
import com.galtania.domain.fdbr.usecase.review.EditTreatmentReview
import com.galtania.domain.fdbr.usecase.review.GetTreatmentDetailAndReviewConfig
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

class TreatmentReviewFormViewModel constructor(
    private val uploadPhoto: UploadPhoto,
    private val getTreatmentDetailAndReviewConfig: GetTreatmentDetailAndReviewConfig,
    private val addTreatmentReview: AddTreatmentReview,
    private val editTreatmentReview: EditTreatmentReview,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Starts at FDInitiate so observers can tell "never requested" apart from loading, success or
     * error.
     */
    private val _treatmentDetailAndConfig = MutableStateFlow<FDResources<PayloadShared<TreatmentDetailAndReviewConfig>>>(
        FDInitiate())
    val treatmentDetailAndConfig: StateFlow<FDResources<PayloadShared<TreatmentDetailAndReviewConfig>>> = _treatmentDetailAndConfig

    /**
     * Set before the upload starts and never cleared, so it keeps the last requested url even when
     * that upload fails.
     */
    var photoUri: String? = null
    private val _uploadedPhoto = MutableStateFlow<FDResources<PayloadShared<Media>>>(FDInitiate())
    val uploadedPhoto: StateFlow<FDResources<PayloadShared<Media>>> = _uploadedPhoto

    private val _addedTreatmentReview = MutableStateFlow<FDResources<PayloadShared<ReviewV2>>>(FDInitiate())
    val addedTreatmentReview: StateFlow<FDResources<PayloadShared<ReviewV2>>> = _addedTreatmentReview

    private val _editedTreatmentReview = MutableStateFlow<FDResources<PayloadShared<ReviewV2>>>(FDInitiate())
    val editedTreatmentReview: StateFlow<FDResources<PayloadShared<ReviewV2>>> = _editedTreatmentReview

    /**
     * Each call launches a separate coroutine, so repeated calls can overlap and write to the same
     * state flow in whatever order they finish.
     */
    fun getTreatmentDetailAndReviewConfig(variantSlug: String) {
        viewModelScope.launch(dispatcher.main()) {
            _treatmentDetailAndConfig.isLoading(true)
            // flowOn moves only the upstream use case work to IO, while catch, onCompletion and
            // collect still run on main. catch sits upstream of onCompletion, so onCompletion
            // clears loading after success, after a caught error, and on cancellation when
            // viewModelScope is cleared.
            getTreatmentDetailAndReviewConfig.invoke(variantSlug)
                .flowOn(dispatcher.io())
                .catch { error -> _treatmentDetailAndConfig.isError(error) }
                .onCompletion { _treatmentDetailAndConfig.isLoading(false) }
                .collect { data -> _treatmentDetailAndConfig.isSuccess(data) }
        }
    }

    fun uploadPhoto(url: String) {
        photoUri = url
        // The multipart body is built from the url synchronously on the caller's thread, before
        // the coroutine starts, under the part name "single_image".
        val body = createMultipartBody(url, "single_image", true)
        viewModelScope.launch(dispatcher.main()) {
            _uploadedPhoto.isLoading(true)
            // Builds the extra request fields from a default UploadPhotoRequest, so every upload
            // sends the same fields.
            val params = UploadPhotoRequest().mapToRequestBody()
            uploadPhoto.invoke(params, body)
                .flowOn(dispatcher.io())
                .catch { error -> _uploadedPhoto.isError(error) }
                .onCompletion { _uploadedPhoto.isLoading(false) }
                .collect { data -> _uploadedPhoto.isSuccess(data) }
        }
    }

    fun addTreatmentReview(request: TreatmentReviewFormRequest) {
        viewModelScope.launch(dispatcher.main()) {
            _addedTreatmentReview.isLoading(true)
            addTreatmentReview.invoke(request)
                .flowOn(dispatcher.io())
                .catch { error -> _addedTreatmentReview.isError(error) }
                .onCompletion { _addedTreatmentReview.isLoading(false) }
                .collect { data -> _addedTreatmentReview.isSuccess(data) }
        }
    }

    /**
     * The uuid passed to the use case identifies the review to change. Edit results go to their
     * own flow, so edit and add states never overwrite each other.
     */
    fun editTreatmentReview(request: TreatmentReviewFormRequest, uuid: String) {
        viewModelScope.launch(dispatcher.main()) {
            _editedTreatmentReview.isLoading(true)
            editTreatmentReview.invoke(request, uuid)
                .flowOn(dispatcher.io())
                .catch { error -> _editedTreatmentReview.isError(error) }
                .onCompletion { _editedTreatmentReview.isLoading(false) }
                .collect { data -> _editedTreatmentReview.isSuccess(data) }
        }
    }
}
