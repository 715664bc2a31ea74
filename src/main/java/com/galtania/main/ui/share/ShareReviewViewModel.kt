/*
 * Holds state for a review share screen: four image-load flags, a background URL, a bitmap, review
 * and referral data, and the status of a share URL request. getShareUrl builds a "review" request,
 * runs the use case, and publishes its progress to _shareUrl, which the read-only shareUrl
 * exposes. isAllImagesLoaded combines the four load flags.
 */
package com.galtania.main.ui.share

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.domain.fdbr.usecase.share.GetShareUrl
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ShareReviewViewModel(
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * Only these four load flags are checked by isAllImagesLoaded.
     */
    var isImageBackgroundPreviewLoaded: Boolean = false
    var isImageBeautyLevelLoaded: Boolean = false
    var isImageUserLoaded: Boolean = false
    var isImageVariantLoaded: Boolean = false
    var isShowNewShareReviewInstagram: Boolean = false
    var backgroundUrl: String = emptyString()
    var bitmap: Bitmap? = null

    /**
     * Starts at FDInitiate, so collectors see an idle state before any request runs.
     */
    private val _shareUrl = MutableStateFlow<FDResources<PayloadShared<ShareUrl>>>(FDInitiate())
    val shareUrl: StateFlow<FDResources<PayloadShared<ShareUrl>>> = _shareUrl

    /**
     * Returns true only when every flag is set; if three are loaded but the variant image is not,
     * it returns false.
     */
    fun isAllImagesLoaded(): Boolean {
        if (!isImageBackgroundPreviewLoaded) return false
        if (!isImageBeautyLevelLoaded) return false
        if (!isImageUserLoaded) return false
        if (!isImageVariantLoaded) return false

        return true
    }

    fun getShareUrl(reviewId: Int, productId: Int) {
        val request = ShareUrlRequest("review", reviewId, productId)
        // flowOn moves the use case's work to the io dispatcher, while catch, onCompletion and
        // collect stay on main.
        viewModelScope.launch(dispatcher.main()) {
            _shareUrl.isLoading(true)
            getShareUrl(request)
                .flowOn(dispatcher.io())
                .catch { _shareUrl.isError(it) }
                .onCompletion { _shareUrl.isLoading(false) }
                .collect { _shareUrl.isSuccess(it) }
        }
    }

    /**
     * These fields are not read within this class.
     */
    var review: ReviewV2 = ReviewV2()
    var referral: String = emptyString()
    var variantType: String = "product"
    var isProduct: Boolean = true
}
