/*
 * Holds the state for a share-review screen. It keeps four image-loaded flags that the caller
 * sets, plus review, background, referral and bitmap data that callers read and write directly. It
 * also requests a share link for a review. isAllImagesLoaded only reads the flags. getShareUrl
 * sends a request through the use case and publishes loading, success or error states on the
 * shareUrl StateFlow, which starts as FDInitiate.
 */
package com.galtania.fdcore.business.viewmodel.sharereview

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDInitiate
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.fdcore.business.usecase.share.GetShareUrl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ShareReviewViewModel(
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /** Generate Image **/
    var isImageVariantLoaded: Boolean = false
    var isImageBeautyLevelLoaded: Boolean = false
    var isImageUserLoaded: Boolean = false
    var isImageBackgroundPreviewLoaded: Boolean = false
    var isShowNewShareReviewInstagram: Boolean = false

    var backgroundUrl: String = emptyString()
    var review: ReviewV2 = ReviewV2()
    var referral: String = emptyString()
    var variantType: String = "product"
    var isProduct: Boolean = true
    var bitmap: Bitmap? = null

    /**
     * Returns true only when the background preview, beauty level, user and variant image flags
     * are all set; isShowNewShareReviewInstagram is not part of this check.
     */
    fun isAllImagesLoaded(): Boolean {
        if (!isImageBackgroundPreviewLoaded) return false
        if (!isImageBeautyLevelLoaded) return false
        if (!isImageUserLoaded) return false
        if (!isImageVariantLoaded) return false
        return true
    }

    /** share url **/
    private val _shareUrl = MutableStateFlow<FDResources<PayloadResponse<ShareUrl>>>(
        FDInitiate()
    )
    /**
     * Exposes the mutable flow as a read-only StateFlow, so observers see each state but only this
     * class can change it.
     */
    val shareUrl: StateFlow<FDResources<PayloadResponse<ShareUrl>>> = _shareUrl
    fun getShareUrl(
        reviewId: Int,
        productId: Int
    ) {
        // The entity type is always "review", and the product id is sent as the related id.
        val request = ShareUrlRequest(
            linkType = "review",
            objectId = reviewId,
            relatedId = productId
        )
        // Runs in viewModelScope on the main dispatcher, so clearing the ViewModel cancels the
        // request, while flowOn moves the use case's upstream work to the io dispatcher.
        viewModelScope.launch(dispatcher.main()) {
            // Loading is set before the call starts, and onCompletion clears it whether the flow
            // finishes normally, fails or is cancelled.
            _shareUrl.isLoading(true)
            // catch only handles exceptions thrown upstream by the use case flow; an exception
            // thrown inside the collect block is not caught by it.
            getShareUrl.invoke(
                request
            ).flowOn(dispatcher.io())
                .catch { cause -> _shareUrl.isError(cause) }
                .onCompletion { _shareUrl.isLoading(false) }
                .collect { response ->
                    val responseCode = response.meta?.code

                    // A response counts as success only when meta.code is present and inside the
                    // success range; a null meta, for example, gives a null responseCode and goes
                    // to the error branch.
                    if (responseCode != null && TypeConstant.RangeResponseType.SUCCESS.contains(responseCode)) {
                        _shareUrl.isSuccess(response)
                    } else {
                        // The whole response is passed along with errorData, so observers of the
                        // error state can still read it.
                        _shareUrl.isErrorFromMeta(response.errorData, response)
                    }
                }
        }
    }
}
