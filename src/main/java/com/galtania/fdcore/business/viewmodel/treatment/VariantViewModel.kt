/*
 * Loads a treatment variant's detail, pages through its reviews, posts likes and reports on
 * reviews, and requests a share URL, exposing each result as a StateFlow of FDResources that
 * starts as FDInitiate. Every action launches on the main dispatcher and collects a use-case flow
 * moved to the IO dispatcher with flowOn. Each flow's errors go to isError in catch, its result
 * goes to isSuccess in collect, and isLoading(false) runs in onCompletion. Callers must set slug
 * before loading the detail or the reviews. The page and totalPage counters are shared across
 * successive review calls.
 */
package com.galtania.fdcore.business.viewmodel.treatment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDInitiate
import com.galtania.commons.network.base.state.FDLoading
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.fdcore.business.usecase.review.GetReviewsTreatment
import com.galtania.fdcore.business.usecase.review.PostLikeReviewTreatment
import com.galtania.fdcore.business.usecase.review.PostReportReviewTreatment
import com.galtania.fdcore.business.usecase.share.GetShareUrl
import com.galtania.fdcore.business.usecase.treatment.GetTreatmentDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class VariantViewModel(
    private val getTreatmentDetail: GetTreatmentDetail,
    private val getReviewsTreatment: GetReviewsTreatment,
    private val postLikeReviewTreatment: PostLikeReviewTreatment,
    private val postReportReviewTreatment: PostReportReviewTreatment,
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Set from the pagination total of the latest successful review page, or 0 when that total is
     * null, and compared against page to stop paging.
     */
    private var totalPage: Int = 0
    var page: Int = 0
    var isTitleVisible: Boolean = false
    var onlyRefreshVariant: Boolean = false

    var treatment: Variant? = null

    private val _treatmentDetail = MutableStateFlow<FDResources<PayloadResponse<Variant>>>(FDInitiate())
    val treatmentDetail: StateFlow<FDResources<PayloadResponse<Variant>>> get() = _treatmentDetail

    private val _reviewsTreatment =
        MutableStateFlow<FDResources<PayloadResponse<List<ReviewV2>>>>(FDInitiate())
    val reviewsTreatment: StateFlow<FDResources<PayloadResponse<List<ReviewV2>>>> get() = _reviewsTreatment

    private val _likeReviewTreatment = MutableStateFlow<FDResources<PayloadResponse<ReviewV2>>>(FDInitiate())
    val likeReviewTreatment: StateFlow<FDResources<PayloadResponse<ReviewV2>>> get() = _likeReviewTreatment

    private val _reportReviewTreatment =
        MutableStateFlow<FDResources<PayloadResponse<Pair<String, String>>>>(FDInitiate())
    val reportReviewTreatment: StateFlow<FDResources<PayloadResponse<Pair<String, String>>>> get() = _reportReviewTreatment

    private val _shareUrl = MutableStateFlow<FDResources<PayloadResponse<ShareUrl>>>(FDInitiate())
    val shareUrl: StateFlow<FDResources<PayloadResponse<ShareUrl>>> get() = _shareUrl

    /**
     * Paging has not started while page is 0, so the first call always passes. With a total of 3,
     * page 3 counts as the last page. A total of 0 after page 1 also counts as the last page.
     */
    private val isLastPagePagination get() = page >= totalPage && page != 0
    val limitReviewTreatment = 10
    /**
     * Used as the key for the detail and review requests, so it must be assigned before they are
     * called.
     */
    var slug = emptyString()
    var type = emptyString()
    var referral = emptyString()
    val isFirstPageReview get() = page == 1
    /**
     * True only for the exact string "service".
     */
    val isVariantTreatment get() = type == "service"
    var positionLikedReview = -1
    var positionEditReview = -1

    fun getTreatmentDetail() {
        // The use case runs on the IO dispatcher, while collection, and so every state update,
        // happens on the main dispatcher.
        viewModelScope.launch(dispatcher.main()) {
            getTreatmentDetail(slug)
                .flowOn(dispatcher.io())
                .catch {
                    _treatmentDetail.isError(it)
                }.onCompletion {
                    _treatmentDetail.isLoading(false)
                }.collect {
                    // Keeps the loaded variant for direct access outside the flow, and overwrites
                    // it on each emission.
                    treatment = it.data
                    _treatmentDetail.isSuccess(it)
                }
        }
    }

    fun getReviewsTreatment() {
        if (isLastPagePagination) return
        // Drops the call while the state equals FDLoading(true), so an in-flight page is not
        // requested twice.
        if (_reviewsTreatment.value == FDLoading<PayloadResponse<List<ReviewV2>>>(true)) return
        // Incremented before the request, so the first call asks for page 1 with limit 10.
        page++

        _reviewsTreatment.isLoading(true)
        viewModelScope.launch(dispatcher.main()) {

            val query = hashMapOf<String, Any>(
                "page" to page,
                "limit" to limitReviewTreatment
            )

            getReviewsTreatment(slug, query)
                .flowOn(dispatcher.io())
                .catch {
                    _reviewsTreatment.isError(it)
                    // Rolls back the increment so a retry asks for the same page instead of
                    // skipping it.
                    page--
                }.onCompletion {
                    _reviewsTreatment.isLoading(false)
                }.collect {
                    // Each successful page refreshes the total, so the last-page check follows the
                    // latest response.
                    totalPage = it.pagination?.total.orZero()
                    _reviewsTreatment.isSuccess(it)
                }
        }
    }

    fun likeReviewTreatment(isLike: Boolean, review: ReviewV2) {
        viewModelScope.launch(dispatcher.main()) {
            postLikeReviewTreatment(isLike = isLike, uuid = review.uuid)
                .flowOn(dispatcher.io())
                .catch {
                    _likeReviewTreatment.isError(it)
                }.onCompletion {
                    _likeReviewTreatment.isLoading(false)
                }.collect {
                    // Emits the review that was passed in rather than anything from the response,
                    // so observers get back the item they liked or unliked.
                    _likeReviewTreatment.isSuccess(
                        PayloadResponse(
                            data = review
                        )
                    )
                }
        }
    }

    fun reportReviewTreatment(type: String, uuid: String) {
        viewModelScope.launch(dispatcher.main()) {
            postReportReviewTreatment(type = type, uuid = uuid)
                .flowOn(dispatcher.io())
                .catch {
                    _reportReviewTreatment.isError(it)
                }.onCompletion {
                    _reportReviewTreatment.isLoading(false)
                }.collect {
                    // Emits the type and uuid that were sent, which lets observers match the
                    // result to the reported review.
                    _reportReviewTreatment.isSuccess(
                        PayloadResponse(
                            data = Pair(type, uuid)
                        )
                    )
                }
        }
    }

    fun getShareUrl(linkType: String, variantId: Int) {
        viewModelScope.launch(dispatcher.main()) {
            // The variant id becomes the request's objectId, sent with the given link type.
            val body = ShareUrlRequest(
                linkType = linkType,
                objectId = variantId
            )
            getShareUrl(body)
                .flowOn(dispatcher.io())
                .catch {
                    _shareUrl.isError(it)
                }.onCompletion {
                    _shareUrl.isLoading(false)
                }.collect {
                    _shareUrl.isSuccess(it)
                }
        }
    }

}
