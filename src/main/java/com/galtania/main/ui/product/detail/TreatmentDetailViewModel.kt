/*
 * Backs a treatment detail screen. It loads one variant by slug, pages through that variant's
 * reviews, posts likes and reports on single reviews, and requests a share link. Each action
 * launches on the main dispatcher and runs its use-case flow on the IO dispatcher. It writes the
 * error, the end of loading and each success into its own StateFlow, and every StateFlow starts in
 * FDInitiate. Callers set slug, and optionally type and prioritizedReviewerId, before loading.
 * Review paging shares page, totalPage and query across calls, and scrollToPrioritizedReviewCard
 * only acts while page is 1.
 */
package com.galtania.main.ui.product.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.request.review.ReviewListRequest
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.domain.fdbr.usecase.review.GetReviewsTreatment
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewTreatment
import com.galtania.domain.fdbr.usecase.review.PostReportReviewTreatment
import com.galtania.domain.fdbr.usecase.share.GetShareUrl
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentDetail
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDLoading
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

class TreatmentDetailViewModel(
    private val getTreatmentDetail: GetTreatmentDetail,
    private val getReviewsTreatment: GetReviewsTreatment,
    private val postLikeReviewTreatment: PostLikeReviewTreatment,
    private val postReportReviewTreatment: PostReportReviewTreatment,
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Each private MutableStateFlow is written only inside this class, and its paired public
     * StateFlow gives observers a read-only view.
     */
    private val _treatmentDetail = MutableStateFlow<FDResources<PayloadShared<Variant>>>(FDInitiate())
    val treatmentDetail: StateFlow<FDResources<PayloadShared<Variant>>> = _treatmentDetail
    private val _reviewsTreatment = MutableStateFlow<FDResources<PayloadShared<List<ReviewV2>>>>(FDInitiate())
    val reviewsTreatment: StateFlow<FDResources<PayloadShared<List<ReviewV2>>>> = _reviewsTreatment
    private val _likeReviewTreatment = MutableStateFlow<FDResources<PayloadShared<ReviewV2>>>(FDInitiate())
    val likeReviewTreatment: StateFlow<FDResources<PayloadShared<ReviewV2>>> = _likeReviewTreatment
    private val _reportReviewTreatment = MutableStateFlow<FDResources<PayloadShared<Pair<String, String>>>>(FDInitiate())
    val reportReviewTreatment: StateFlow<FDResources<PayloadShared<Pair<String, String>>>> = _reportReviewTreatment
    private val _shareUrl = MutableStateFlow<FDResources<PayloadShared<ShareUrl>>>(FDInitiate())
    val shareUrl: StateFlow<FDResources<PayloadShared<ShareUrl>>> = _shareUrl

    var isTitleVisible = false
    /**
     * Once set, it stays true for the life of this view model, so the prioritized card is scrolled
     * to at most once.
     */
    private var isReviewAlreadyScrolled = false
    var onlyRefreshTreatment = false

    var prioritizedReviewerId: Int? = null
    val limitReviewTreatment = 10
    val maxReviewGuestMode = 3
    var page = 0
    private var totalPage = 0
    /**
     * Built once with page 0, this object is then mutated before every review request, which sets
     * its page and prioritizedReviewerId.
     */
    val query = ReviewListRequest(page, limitReviewTreatment)
    var slug = emptyString()
    var referral = emptyString()
    var type = emptyString()
    /**
     * True only when type is exactly "service".
     */
    val isVariantTreatment get() = type == "service"
    var positionLikedReview = -1
    var positionEditReview = -1
    var treatment: Variant? = null

    /**
     * The page != 0 check lets the first request through while totalPage is still 0. For example,
     * with totalPage 3, the value becomes true once page reaches 3.
     */
    private val isLastPagePagination get() = (page >= totalPage) && page != 0
    val isFirstPageReview get() = page == 1

    /**
     * The result is stored in treatment before success is published, so observers of
     * treatmentDetail can read treatment right away.
     */
    fun getTreatmentDetail() {
        viewModelScope.launch(dispatcher.main()) {
            getTreatmentDetail.invoke(slug)
                .flowOn(dispatcher.io())
                .catch {
                    _treatmentDetail.isError(it)
                }.onCompletion {
                    _treatmentDetail.isLoading(false)
                }.collect {
                    treatment = it.data
                    _treatmentDetail.isSuccess(it)
                }
        }
    }

    /**
     * The callback runs only if no scroll has happened yet, page is 1, prioritizedReviewerId is at
     * least 1, and it equals the review's user id. A null review or user fails that id check. For
     * example, with id 42 on page 1, the first review whose user id is 42 triggers the callback,
     * and every later call returns early.
     */
    fun scrollToPrioritizedReviewCard(
        review: ReviewV2?,
        onScrollToPrioritizedReviewUser: () -> Unit
    ) {
        if (isReviewAlreadyScrolled) return
        if (!isFirstPageReview) return
        if (prioritizedReviewerId.orZero() < 1) return

        if (review?.user?.id != prioritizedReviewerId) {
            return
        }

        isReviewAlreadyScrolled = true
        onScrollToPrioritizedReviewUser()
    }

    /**
     * The method skips the call on the last page or while a value equal to FDLoading(true) is
     * present. Otherwise it advances page and sends the prioritized reviewer only with page 1. For
     * example, after a first response with totalPages 2, the next call fetches page 2, and any
     * call after that stops because 2 >= 2.
     */
    fun getReviewsTreatment() {
        if (
            !isLastPagePagination &&
            _reviewsTreatment.value != FDLoading<PayloadShared<List<ReviewV2>>>(true)
        ) {
            page++
            query.page = page
            if (prioritizedReviewerId.orZero() > 0 && page == 1) {
                query.prioritizedReviewerId = prioritizedReviewerId
            } else {
                query.prioritizedReviewerId = null
            }
            // Loading is set before the coroutine starts, so a second call made at once sees it
            // and is ignored.
            _reviewsTreatment.isLoading(true)
            viewModelScope.launch(dispatcher.main()) {
                getReviewsTreatment.invoke(slug, query.createQuery())
                    .flowOn(dispatcher.io())
                    .catch {
                        _reviewsTreatment.isError(it)
                        // Step back so the failed page is requested again next time
                        page--
                    }.onCompletion {
                        _reviewsTreatment.isLoading(false)
                    }.collect {
                        // A missing pagination gives 0. With page at least 1, that makes
                        // isLastPagePagination true and stops further paging.
                        totalPage = it.pagination?.totalPages.orZero()
                        _reviewsTreatment.isSuccess(it)
                    }
            }
        }
    }

    /**
     * On success, the review passed in is published, not the response body.
     */
    fun likeReviewTreatment(isLike: Boolean, review: ReviewV2) {
        viewModelScope.launch(dispatcher.main()) {
            postLikeReviewTreatment(isLike, review.uuid)
                .flowOn(dispatcher.io())
                .catch {
                    _likeReviewTreatment.isError(it)
                }.onCompletion {
                    _likeReviewTreatment.isLoading(false)
                }.collect {
                    _likeReviewTreatment.isSuccess(PayloadShared(review, null, null))
                }
        }
    }

    /**
     * On success, the (type, uuid) pair that was sent is published.
     */
    fun reportReviewTreatment(type: String, uuid: String) {
        viewModelScope.launch(dispatcher.main()) {
            postReportReviewTreatment(type, uuid)
                .flowOn(dispatcher.io())
                .catch {
                    _reportReviewTreatment.isError(it)
                }.onCompletion {
                    _reportReviewTreatment.isLoading(false)
                }.collect {
                    _reportReviewTreatment.isSuccess(PayloadShared(Pair(type, uuid), null, null))
                }
        }
    }

    fun getShareUrl(linkType: String, variantId: Int) {
        viewModelScope.launch(dispatcher.main()) {
            // This local query shadows the class's review query property, and variantId becomes
            // the objectId.
            val query = ShareUrlRequest(
                linkType = linkType,
                objectId = variantId
            )

            getShareUrl.invoke(query)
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
