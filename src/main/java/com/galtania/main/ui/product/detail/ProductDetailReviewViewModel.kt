/*
 * Loads paged reviews for the product identified by slug, and sends like and report actions for
 * single reviews, publishing each result through its own StateFlow. One mutable request object,
 * dataFilter, carries the page, sort and filter values. updateRequestData copies the chosen
 * filters into it and resetPaginationReview rewinds it, so both take effect on the next
 * getReviewsProduct call. A prioritized reviewer is sent only with page 1 and is dropped once any
 * sort or filter query exists. Likes are debounced, so only the last tap within 500 ms is sent.
 */
package com.galtania.main.ui.product.detail

import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.request.review.ReviewListRequest
import com.galtania.domain.fdbr.usecase.review.GetReviewsProduct
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostReportReviewProduct
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ProductDetailReviewViewModel(
    private val getReviewsProduct: GetReviewsProduct,
    private val postLikeReviewProduct: PostLikeReviewProduct,
    private val postReportReviewProduct: PostReportReviewProduct,
    private val dispatcher: DispatcherProvider
) : FdViewModel() {

    var slug: String = emptyString()
    /**
     * Set by likeReviewProduct before its delay, so it holds the most recently tapped review.
     */
    var review: ReviewV2? = null

    /** for limit review if is guest*/
    val maxReviewGuestMode = 3

    /**
     * Mutated in place. Its page starts at 0 and is incremented before every request, so the first
     * fetch asks for page 1.
     */
    val dataFilter = ReviewListRequest(0, 10)
    var currentFilterReview = FilterData()
    val isSorted: Boolean
        get() = (dataFilter.sort ?: emptyString()).isNotEmpty()

    private var totalPage: Int = 0
    /**
     * Stops paging once the current page reaches totalPage. For example, with totalPage 3 and page
     * 3 it is true. The page != 0 check keeps the first fetch allowed while totalPage is still 0.
     */
    private val isLastPagePagination: Boolean get() = dataFilter.page >= totalPage && dataFilter.page !=0

    /**
     * Once cleared to 0 by setQueryPrioritizedReviewerId, it stays off until it is assigned again.
     */
    var prioritizedReviewerId: Int? = null

    private val _reviewsProduct = MutableStateFlow<FDResources<PayloadShared<List<ReviewV2>>>>(FDInitiate())
    val reviewsProduct: StateFlow<FDResources<PayloadShared<List<ReviewV2>>>>
        get() = _reviewsProduct

    private val _likeReviewProduct = MutableStateFlow<FDResources<PayloadShared<Any?>>>(FDInitiate())
    val likeReviewProduct: StateFlow<FDResources<PayloadShared<Any?>>>
        get() = _likeReviewProduct

    private val _reportReviewProduct = MutableStateFlow<FDResources<PayloadShared<Pair<String, Int>>>>(FDInitiate())
    val reportReviewProduct: StateFlow<FDResources<PayloadShared<Pair<String, Int>>>>
        get() = _reportReviewProduct

    /**
     * Does not touch the page, so a caller that wants filtered results from the start must also
     * reset pagination.
     */
    fun updateRequestData() {
        with(currentFilterReview) {
            dataFilter.hasImage = mapOnlyReviewPhoto()
            dataFilter.ratings = mapRatingListToString()
            dataFilter.ageRangeId = ageRange?.id
            dataFilter.skinTypeIds = mapSkinTypeReviewToString()
            dataFilter.skinToneIds = mapSkinToneReviewToString()
            dataFilter.skinUndertoneIds = mapSkinUndertoneReviewToString()
            dataFilter.hairTypeIds = mapHairTypeReviewToString()
            dataFilter.hairColorIds = mapHairColorReviewToString()
            dataFilter.hijabIds = mapHijabReviewToString()
        }
    }

    /**
     * Checks the same mapped filter fields that updateRequestData copies. It is true when any of
     * them yields a value.
     */
    val isFiltered: Boolean
        get() {
            with(currentFilterReview) {
                return mapOnlyReviewPhoto() != null || mapRatingListToString() != null || ageRange?.id != null ||
                        mapSkinTypeReviewToString() != null || mapSkinToneReviewToString() != null || mapSkinUndertoneReviewToString() != null
                        || mapHairTypeReviewToString() != null || mapHairColorReviewToString() != null || mapHijabReviewToString() != null
            }
        }


    /** Placeholder items for the loading state **/
    fun getItemForLoading(totalData: Int): List<ReviewV2> {
        return mutableListOf<ReviewV2>().apply {
            for (i in 0 until totalData) {
                // Each placeholder is an empty ReviewV2 marked with the same item type.
                add(ReviewV2().apply { itemType = 12 })
            }
        }.toList()
    }

    fun resetPaginationReview() {
        totalPage = 0
        dataFilter.page = 0
    }

    fun expandTab(review: ReviewV2?, onExpandTab: () -> Unit) {
        // Only acts on page 1 with a positive prioritized id, and calls the callback when the
        // given review belongs to that reviewer.
        if (dataFilter.page != 1) return
        if (prioritizedReviewerId.orZero() < 1) return
        if (review?.user?.id == prioritizedReviewerId) {
            onExpandTab()
        }
    }

    private fun setQueryPrioritizedReviewerId() {
        // A non-empty sort or filter query overrides prioritization for good. The id is zeroed, so
        // later pages and expandTab ignore it too.
        if (prioritizedReviewerId.orZero() > 0 && dataFilter.createFilterSortQuery().isNotEmpty()) {
            dataFilter.prioritizedReviewerId = null
            prioritizedReviewerId = 0
            return
        }

        if (dataFilter.page == 1 && prioritizedReviewerId.orZero() > 0) {
            dataFilter.prioritizedReviewerId = prioritizedReviewerId
        } else {
            dataFilter.prioritizedReviewerId = null
        }
    }

    fun getReviewsProduct() {
        // Skips the call when no pages remain or while the state equals the in-flight loading
        // value, which prevents duplicate page requests.
        if (isLastPagePagination || _reviewsProduct.value == FDLoading<PayloadShared<List<ReviewV2>>>(true)) return
        ++dataFilter.page
        setQueryPrioritizedReviewerId()

        viewModelScope.launch(dispatcher.main()) {
            _reviewsProduct.isLoading(true)
            getReviewsProduct.invoke(slug, dataFilter.createQuery())
                .flowOn(dispatcher.io())
                .catch { cause ->
                    _reviewsProduct.isError(cause)
                    // Rolls the page back so that a later retry requests the same page again.
                    --dataFilter.page
                }.onCompletion { cause ->
                    _reviewsProduct.isLoading(false)
                }.collect {
                    // A missing pagination gives totalPage 0. The page is then at least 1, so
                    // isLastPagePagination becomes true and paging stops.
                    totalPage = it.pagination?.totalPages.orZero()
                    _reviewsProduct.isSuccess(it)
                }
        }
    }

    private var jobLike: Job? = null
    fun likeReviewProduct(isLike: Boolean, review: ReviewV2) {
        this.review = review
        // Cancelling the pending job while it is still in its delay means rapid toggles send only
        // the final state.
        jobLike?.cancel()
        jobLike = viewModelScope.launch(dispatcher.main()) {
            delay(500L)
            postLikeReviewProduct.invoke(isLike, review.id)
                .flowOn(dispatcher.io())
                .catch { cause ->
                    _likeReviewProduct.isError(cause)
                }.onCompletion { cause ->
                    _likeReviewProduct.isLoading(false)
                }.collect {
                    _likeReviewProduct.isSuccess(it)
                }
        }
    }

    fun reportReviewProduct(type: String, id: Int) {
        viewModelScope.launch(dispatcher.main()) {
            postReportReviewProduct.invoke(type, id)
                .flowOn(dispatcher.io())
                .catch { cause ->
                    _reportReviewProduct.isError(cause)
                }.onCompletion { cause ->
                    _reportReviewProduct.isLoading(false)
                }.collect {
                    // The server payload is discarded. Observers instead receive the reported type
                    // and id, so they can tell which item was reported.
                    _reportReviewProduct.isSuccess(
                        PayloadShared(Pair(type, id), null, null)
                    )
                }
        }
    }
}
