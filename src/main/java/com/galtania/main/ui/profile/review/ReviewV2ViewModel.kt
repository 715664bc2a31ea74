/*
 * Loads a user's profile reviews page by page for two kinds of review, treatments and products,
 * and sends likes and reports for single reviews. Each action launches a coroutine in
 * viewModelScope on the main dispatcher, runs its use-case flow on the io dispatcher, and writes
 * the result into a matching StateFlow. Both paginated fetches share one page/totalPage pair, and
 * each cancels the other's active job before it starts. Likes share one job, so a new like cancels
 * the pending one.
 */
package com.galtania.main.ui.profile.review

import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.usecase.review.GetReviewsProfileProduct
import com.galtania.domain.fdbr.usecase.review.GetReviewsProfileTreatment
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewTreatment
import com.galtania.domain.fdbr.usecase.review.PostReportReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostReportReviewTreatment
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

class ReviewV2ViewModel(
    private val getReviewsProfileTreatment: GetReviewsProfileTreatment,
    private val postLikeReviewTreatment: PostLikeReviewTreatment,
    private val postReportReviewTreatment: PostReportReviewTreatment,

    private val getReviewsProfileProduct: GetReviewsProfileProduct,
    private val postLikeReviewProduct: PostLikeReviewProduct,
    private val postReportReviewProduct: PostReportReviewProduct,

    private val dispatcher: DispatcherProvider,
) : FdViewModel() {

    /**
     * The last page number requested; it is shared by the treatment and product fetches.
     */
    var page = 0
    var positionLike = 0
    /**
     * Set from each response's pagination.totalPages; a missing value becomes 0.
     */
    private var totalPage = 0
    /**
     * Holds the review and list position from the most recent like call, so observers of the like
     * result can tell which item it refers to.
     */
    var review: ReviewV2? = null

    private var jobReviewsTreatment: Job? = null
    private var jobReviewsProduct: Job? = null
    private var jobLike: Job? = null

    private val _reviewsProfileTreatment = MutableStateFlow<FDResources<PayloadShared<List<ReviewV2>>>>(FDInitiate())
    val reviewsProfileTreatment: StateFlow<FDResources<PayloadShared<List<ReviewV2>>>>
        get() = _reviewsProfileTreatment

    /**
     * Unlike most of the other state flows, the treatment like and report flows start as
     * FDLoading(true) rather than FDInitiate.
     */
    private val _likeReviewTreatment = MutableStateFlow<FDResources<PayloadShared<Any>>>(FDLoading(true))
    val likeReviewTreatment: StateFlow<FDResources<PayloadShared<Any>>>
        get() = _likeReviewTreatment

    private val _reportReviewTreatment = MutableStateFlow<FDResources<PayloadShared<Pair<String, String>>>>(FDLoading(true))
    val reportReviewTreatment: StateFlow<FDResources<PayloadShared<Pair<String, String>>>>
        get() = _reportReviewTreatment

    private val _reviewsProfileProduct = MutableStateFlow<FDResources<PayloadShared<List<ReviewV2>>>>(FDInitiate())
    val reviewsProfileProduct: StateFlow<FDResources<PayloadShared<List<ReviewV2>>>>
        get() = _reviewsProfileProduct

    private val _likeReviewProduct = MutableStateFlow<FDResources<PayloadShared<Any>>>(FDInitiate())
    val likeReviewProduct: StateFlow<FDResources<PayloadShared<Any>>>
        get() = _likeReviewProduct

    private val _reportReviewProduct = MutableStateFlow<FDResources<PayloadShared<Pair<String, Int>>>>(FDInitiate())
    val reportReviewProduct: StateFlow<FDResources<PayloadShared<Pair<String, Int>>>>
        get() = _reportReviewProduct

    private val limitReview = 10

    var username = emptyString()

    /**
     * With totalPage = 3, page = 3 counts as the last page and page = 2 does not. While page is 0
     * it never counts as last, so the first fetch always runs even though totalPage starts at 0.
     */
    private fun isLastPagePagination() = page >= totalPage && page != 0

    /**
     * Sets both counters back to 0, so the next fetch asks for page 1 and the last-page check
     * cannot block it.
     */
    fun resetPaginationReview() {
        page = 0
        totalPage = 0
    }

    fun getReviewsProfileTreatment() {
        // A fetch is skipped when the last page has been reached or when the current value equals
        // FDLoading(true), which stops duplicate requests while one is in flight.
        if (!isLastPagePagination() && _reviewsProfileTreatment.value != FDLoading<PayloadShared<List<ReviewV2>>>(true)) {
            if (jobReviewsProduct?.isActive == true) {
                jobReviewsProduct?.cancel()
            }
            // The page is incremented before launching, so the request uses the new number.
            page += 1
            _reviewsProfileTreatment.isLoading(true)
            jobReviewsTreatment = viewModelScope.launch(dispatcher.main()) {
                val params: HashMap<String, Any> = hashMapOf()
                params["page"] = page
                params["limit"] = limitReview

                getReviewsProfileTreatment(username, params)
                    .flowOn(dispatcher.io())
                    .catch {
                        _reviewsProfileTreatment.isError(it)
                        // Rolls the page back so a retry requests the same page: if page 2 fails,
                        // page returns to 1 and the next call asks for 2 again.
                        page -= 1
                    }
                    .onCompletion {
                        _reviewsProfileTreatment.isLoading(false)
                    }
                    .collect {
                        // If the response has no pagination, totalPage becomes 0. Since page is
                        // then at least 1, every later call stops until resetPaginationReview is
                        // called.
                        totalPage = it.pagination?.totalPages.orZero()
                        _reviewsProfileTreatment.isSuccess(it)
                    }
            }
        }
    }

    fun likeReviewTreatment(isLike: Boolean, review: ReviewV2, position: Int) {
        this.review = review
        this.positionLike = position
        // Cancelling the previous job during its 500 ms delay debounces rapid taps. Only the last
        // like within that window is sent, and this holds across both the treatment and product
        // like methods.
        jobLike?.cancel()

        jobLike = viewModelScope.launch(dispatcher.main()) {
            delay(500)
            // Treatment likes are keyed by review.uuid, while product likes use review.id.
            postLikeReviewTreatment(isLike, review.uuid)
                .flowOn(dispatcher.io())
                .catch {
                    _likeReviewTreatment.isError(it)
                }.onCompletion {
                    _likeReviewTreatment.isLoading(false)
                }
                .collect {
                    _likeReviewTreatment.isSuccess(it as PayloadShared<Any>)
                }
        }
    }

    fun reportReviewTreatment(type: String, uuid: String) {
        // Reports keep no job reference, so they are neither cancelled nor deduplicated.
        viewModelScope.launch(dispatcher.main()) {
            postReportReviewTreatment(type, uuid)
                .flowOn(dispatcher.io())
                .catch {
                    _reportReviewTreatment.isError(it)
                }.onCompletion {
                    _reportReviewTreatment.isLoading(false)
                }
                .collect {
                    // The success payload is built from the call's own arguments, not from the
                    // response, so observers learn which type and uuid were reported.
                    _reportReviewTreatment.isSuccess(PayloadShared(Pair(type, uuid), null, null))
                }
        }
    }

    fun getReviewsProfileProduct() {
        if (!isLastPagePagination() && _reviewsProfileProduct.value != FDLoading<PayloadShared<List<ReviewV2>>>(true)) {
            // This mirrors getReviewsProfileTreatment, with the product and treatment roles
            // swapped.
            if (jobReviewsTreatment?.isActive == true) {
                jobReviewsTreatment?.cancel()
            }
            page += 1
            _reviewsProfileProduct.isLoading(true)
            jobReviewsProduct = viewModelScope.launch(dispatcher.main()) {
                val params: HashMap<String, Any> = hashMapOf()
                params["page"] = page
                params["limit"] = limitReview

                getReviewsProfileProduct(username, params)
                    .flowOn(dispatcher.io())
                    .catch {
                        _reviewsProfileProduct.isError(it)
                        // The page rolls back on failure, as it does in the treatment fetch.
                        page -= 1
                    }
                    .onCompletion {
                        _reviewsProfileProduct.isLoading(false)
                    }
                    .collect {
                        // This overwrites the shared totalPage, which also affects the treatment
                        // fetch's last-page check.
                        totalPage = it.pagination?.totalPages.orZero()
                        _reviewsProfileProduct.isSuccess(it)
                    }
            }
        }
    }

    fun likeReviewProduct(isLike: Boolean, review: ReviewV2, position: Int) {
        this.review = review
        this.positionLike = position
        jobLike?.cancel()

        jobLike = viewModelScope.launch(dispatcher.main()) {
            delay(500)
            // Product likes use the numeric review.id.
            postLikeReviewProduct(isLike, review.id)
                .flowOn(dispatcher.io())
                .catch {
                    _likeReviewProduct.isError(it)
                }.onCompletion {
                    _likeReviewProduct.isLoading(false)
                }
                .collect {
                    _likeReviewProduct.isSuccess(it as PayloadShared<Any>)
                }
        }
    }

    fun reportReviewProduct(reason: String, id: Int) {
        viewModelScope.launch(dispatcher.main()) {
            postReportReviewProduct(reason, id)
                .flowOn(dispatcher.io())
                .catch {
                    _reportReviewProduct.isError(it)
                }.onCompletion {
                    _reportReviewProduct.isLoading(false)
                }
                .collect {
                    // The payload echoes the reason and id that were passed in.
                    _reportReviewProduct.isSuccess(PayloadShared(Pair(reason, id), null, null))
                }
        }
    }

    // Placeholder items shown while reviews are loading
    fun getItemForLoading(totalData: Int): List<ReviewV2> {
        // Builds totalData copies of ReviewV2 tagged with itemType 12. A count of zero or less
        // gives an empty list, and the result is returned as a read-only copy.
        val list = mutableListOf<ReviewV2>()
        repeat(totalData) {
            list.add(ReviewV2().apply { itemType = 12 })
        }
        return list.toList()
    }

}
