/*
 * Holds the state a screen observes for a user's treatment reviews: a paged list of reviews, the
 * outcome of liking one and the outcome of reporting one. Each public action launches a coroutine
 * on the main dispatcher, runs the matching use case flow on the io dispatcher, and writes
 * loading, error or success into its own state flow. Paging is tracked by page and totalPage, and
 * username is read each time a page is requested.
 */
package com.galtania.fdcore.business.viewmodel.profile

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
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.business.usecase.review.GetReviewsProfileTreatment
import com.galtania.fdcore.business.usecase.review.PostLikeReviewTreatment
import com.galtania.fdcore.business.usecase.review.PostReportReviewTreatment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ReviewV2ViewModel constructor(
    private val getReviewsProfileTreatment: GetReviewsProfileTreatment,
    private val postLikeReviewTreatment: PostLikeReviewTreatment,
    private val postReportReviewTreatment: PostReportReviewTreatment,
    private val dispatcher: DispatcherProvider
) : FdViewModel() {

    private val _reviewsProfileTreatment =
        MutableStateFlow<FDResources<PayloadResponse<List<ReviewV2>>>>(FDInitiate())
    val reviewsProfileTreatment: StateFlow<FDResources<PayloadResponse<List<ReviewV2>>>> =
        _reviewsProfileTreatment

    /**
     * Starts as loading rather than initiate, so observers see a loading state before any like
     * request has run.
     */
    private val _likeReviewTreatment = MutableStateFlow<FDResources<PayloadResponse<Any>>>(
        FDLoading<PayloadResponse<Any>>(true)
    )
    val likeReviewTreatment: StateFlow<FDResources<PayloadResponse<Any>>> = _likeReviewTreatment

    private val _reportReviewTreatment =
        MutableStateFlow<FDResources<PayloadResponse<Pair<String, String>>>>(
            FDLoading(true)
        )
    val reportReviewTreatment: StateFlow<FDResources<PayloadResponse<Pair<String, String>>>> =
        _reportReviewTreatment

    /**
     * The last page requested, where 0 means none yet. totalPage is taken from the pagination
     * total of the latest successful response and stays 0 until then.
     */
    private var page = 0
    private var totalPage = 0
    var positionLike: Int = 0
    private val limitReviewTreatment = 10
    var reviewTreatment: ReviewV2? = null
    var username: String = emptyString()

    /**
     * With page 3 and a total of 3 this returns true and stops further loads. Page 0 is excluded
     * so that a fresh or reset state, with both values at 0, can still load.
     */
    private fun isLastPagePagination(): Boolean {
        return page >= totalPage && page != 0
    }

    /**
     * Call this before loading a new list, such as for another username, or the paging guard may
     * block it.
     */
    fun resetPaginationReviewTreatment() {
        page = 0
        totalPage = 0
    }

    fun getReviewsProfileTreatment() {
        // check if it can proceed because it is last page
        if (isLastPagePagination()) return

        // check if it can proceed because it is loading
        if (_reviewsProfileTreatment.value == FDLoading<PayloadResponse<List<ReviewV2>>>(true)) return

        page += 1 // add it before process because it can retry

        _reviewsProfileTreatment.isLoading(true)
        viewModelScope.launch(dispatcher.main()) {
            // The request sends the page just incremented and a fixed limit of 10, so the first
            // call after a reset asks for page 1.
            getReviewsProfileTreatment(
                username,
                hashMapOf(
                    "page" to page,
                    "limit" to limitReviewTreatment
                )
            )
                .flowOn(dispatcher.io())
                .catch { error ->
                    _reviewsProfileTreatment.isError(error)
                    page -= 1 // if error, it must be reduced
                }.onCompletion {
                    // onCompletion runs after both the error and the success path, so loading is
                    // cleared either way.
                    _reviewsProfileTreatment.isLoading(false)
                }.collect {
                    // logic new data
                    totalPage = it.pagination?.total.orZero()

                    // procedure sending back to ui
                    _reviewsProfileTreatment.isSuccess(it)
                }
        }
    }

    /**
     * There is no paging or loading guard here, so each call launches its own request, and the
     * flow only keeps the most recent outcome.
     */
    fun likeReviewTreatment(isLike: Boolean, uuid: String) {
        viewModelScope.launch(dispatcher.main()) {
            postLikeReviewTreatment(isLike, uuid)
                .flowOn(dispatcher.io())
                .catch { error ->
                    _likeReviewTreatment.isError(error)
                }
                .onCompletion {
                    _likeReviewTreatment.isLoading(false)
                }
                .collect {
                    _likeReviewTreatment.isSuccess(it)
                }
        }
    }

    fun reportReviewTreatment(type: String, uuid: String) {
        viewModelScope.launch(dispatcher.main()) {
            postReportReviewTreatment(type, uuid)
                .flowOn(dispatcher.io())
                .catch { error ->
                    _reportReviewTreatment.isError(error)
                }
                .onCompletion {
                    _reportReviewTreatment.isLoading(false)
                }
                .collect {
                    // Success publishes the type and uuid that were sent, not the response body,
                    // so observers can tell which review was reported and for what reason.
                    _reportReviewTreatment.isSuccess(
                        PayloadResponse(
                            data = Pair(type, uuid)
                        )
                    )
                }
        }
    }
}
