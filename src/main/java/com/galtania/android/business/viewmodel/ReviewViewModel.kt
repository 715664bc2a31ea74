/*
 * Turns UI calls into repository requests. Each public result is a switchMap over a private
 * trigger LiveData, and the trigger carries at most part of the request. The rest of each request
 * (page, filters, ids, like state, report type) lives in plain mutable fields that the switchMap
 * lambda reads when the trigger fires. So every entry method stores its fields before setting the
 * trigger, and the retry methods re-assign the trigger's current value to run the same request
 * again. Local reads and writes go through the review DAO, and writes run on the IO dispatcher.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Review
import com.galtania.android.application.schema.request.review.AddReviewReq
import com.galtania.android.application.schema.request.review.CheckReviewReq
import com.galtania.android.application.schema.request.review.ReportReviewReq
import com.galtania.android.application.schema.response.post.CheckReviewRes
import com.galtania.android.application.schema.response.review.AddReviewResponse
import com.galtania.android.application.schema.response.review.ReviewDetailResponse
import com.galtania.android.application.schema.response.review.ReviewLikeRes
import com.galtania.android.application.schema.response.review.ReviewResponse
import com.galtania.android.business.dao.ReviewDao
import com.galtania.android.business.repository.ReviewRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReviewViewModel : AmViewModel() {
    /**
     * The DAO comes from the shared database built with this ViewModel's context and scope, and
     * the repository wraps it.
     */
    private val reviewDao: ReviewDao = AmDatabase.database(context, viewModelScope).review()
    private var reviewRepository = ReviewRepository(reviewDao)
    /**
     * Both reviewDetail and reviewProduct write this field. Whichever call ran last decides the
     * product for a detail retry or a product-reviews page.
     */
    private var _productId: Int? = null
    private var _typeReport = ""
    private val _like = MutableLiveData<Int>()
    private val _detail = MutableLiveData<String>()
    private val _userId = MutableLiveData<Int>()
    private val _report = MutableLiveData<Int>()
    private val _addReview = MutableLiveData<AddReviewReq>()
    private val _checkReview = MutableLiveData<CheckReviewReq>()
    private val _updateReview = MutableLiveData<Pair<Int, AddReviewReq>>()
    private val _productReviews = MutableLiveData<String>()
    private var _state = false
    private var _reviewId: Int? = null
    private var _limit: Int? = null
    private var _sort: String? = null
    private var _age: String? = null
    private var _skin: String? = null
    private var _hair: String? = null
    /**
     * Null asks for the first page. getList and reviewProduct reset it, and the next-page methods
     * set it before re-firing their trigger.
     */
    private var _page: Int? = null
    private val _localReviewsUser = MutableLiveData<Int>()
    private val _reviewLocalId = MutableLiveData<Int>()
    val localReviewUser: LiveData<List<Review>> = Transformations.switchMap(_localReviewsUser) {
        reviewRepository.getReviewsLocal(it)
    }

    /**
     * The like state and id must be stored before the trigger is set, because the like switchMap
     * reads them when it runs. Setting the local id also reloads reviewLocal for the same review.
     */
    fun likeReview(reviewId: Int, state: Boolean) {
        _state = state
        _reviewId = reviewId
        _reviewLocalId.value = reviewId
        _like.value = reviewId
    }

    fun changeLike(reviewId: Int, state: Boolean, totalLike: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        reviewRepository.changeLike(reviewId, state, totalLike)
    }

    /**
     * Uses postValue, so it may be called off the main thread. The page is cleared first, so the
     * request is for the first page.
     */
    fun getList(userId: Int) {
        _page = null
        _userId.postValue(userId)
    }

    fun retryList() {
        // Does nothing until getList has posted a user id. Posting the same id again still re-runs
        // the list request.
        _userId.value?.let { _userId.postValue(it) }
    }

    fun reviewDetail(reviewId: Int, productId: Int) {
        _reviewId = reviewId
        _reviewLocalId.value = reviewId
        _productId = productId
        // The string is only a marker that fires the trigger. The review and product ids come from
        // the fields set above.
        _detail.value = "reviewDetail"
    }

    fun retryReviewDetail() {
        _detail.value?.let { _detail.value = it }
    }

    /**
     * Ignored before any getList call. Example: getList(5) requests list(5, null), and
     * getListNext(2) then requests list(5, 2).
     */
    fun getListNext(nextPage: Int) {
        _userId.value?.let {
            _page = nextPage
            _userId.postValue(it)
        }
    }

    /**
     * The type is kept in a field and read by the report switchMap when the id is set.
     */
    fun reportReview(id: Int, type: String) {
        _typeReport = type
        _report.value = id
    }

    fun addReview(request: AddReviewReq) {
        _addReview.value = request
    }

    fun checkReview(request: CheckReviewReq) {
        _checkReview.value = request
    }

    fun retryCheckReview() {
        _checkReview.value?.let { _checkReview.value = it }
    }

    fun updateReview(reviewId: Int, addReviewReq: AddReviewReq) {
        // Both values travel in one Pair, so the update switchMap needs no extra fields.
        _updateReview.value = Pair(reviewId, addReviewReq)
    }

    /**
     * Writes only to the local store on the IO dispatcher. The returned Job lets callers wait for
     * the write or cancel it.
     */
    fun updateReviewLocal(
        reviewId: Int,
        durationOfUse: String,
        isFirstTimeUse: String,
        isRecommended: String,
        rating: Double,
        textReview: String,
        orderPlace: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        reviewRepository.updateLocalReview(
            reviewId,
            durationOfUse,
            isFirstTimeUse,
            isRecommended,
            rating,
            textReview,
            orderPlace
        )
    }

    /**
     * Every filter is overwritten, so omitted arguments become null instead of keeping earlier
     * values. The page is also reset to the first page.
     */
    fun reviewProduct(
        productId: Int,
        limit: Int? = null,
        age: String? = null,
        skin: String? = null,
        hair: String? = null,
        sort: String? = null
    ) {
        _productId = productId
        _age = age
        _skin = skin
        _hair = hair
        _limit = limit
        _sort = sort
        _page = null
        _productReviews.value = "reviewOfProducts"
    }

    fun retryReviewProduct() {
        _productReviews.value?.let { _productReviews.value = it }
    }

    /**
     * Ignored until reviewProduct has set the marker. It keeps the current filters and changes
     * only the page.
     */
    fun reviewProductNext(page: Int) {
        _productReviews.value?.let {
            _page = page
            _productReviews.value = it
        }
    }

    /**
     * Stores the given reviews locally on the IO dispatcher.
     */
    fun insertReviews(reviews: List<Review>): Job = viewModelScope.launch(Dispatchers.IO) {
        reviewRepository.insertReviews(reviews)
    }

    fun getLocalReviewsUser(userId: Int) {
        _localReviewsUser.postValue(userId)
    }

    // Emits nothing while no review has been selected.
    val like: LiveData<Resource<Payload<ReviewLikeRes>>> = Transformations.switchMap(_like) {
        // _state is read when the switch runs, so it is the value from the latest likeReview call.
        _reviewId?.let { reviewId ->
            reviewRepository.like(
                reviewId,
                _state
            )
        }
    }
    val data: LiveData<Resource<Payload<ReviewResponse>>> =
        Transformations.switchMap(_userId) { reviewRepository.list(it, _page) }
    /**
     * The fourth, sixth and seventh arguments to the repository are always null here. Every other
     * argument comes from the fields set by reviewProduct and reviewProductNext.
     */
    val productReviews: LiveData<Resource<Payload<List<Review>>>> = Transformations.switchMap(_productReviews) {
        reviewRepository.reviews(
            _productId,
            _age,
            _skin,
            null,
            _hair,
            null,
            null,
            _limit,
            _sort,
            _page
        )
    }
    val reportReview: LiveData<Resource<Payload<ReportReviewReq>>> =
        Transformations.switchMap(_report) { reviewRepository.report(it, _typeReport) }
    val addReview: LiveData<Resource<Payload<AddReviewResponse>>> =
        Transformations.switchMap(_addReview) { reviewRepository.addReview(it) }
    val checkReview: LiveData<Resource<Payload<List<CheckReviewRes>>>> =
        Transformations.switchMap(_checkReview) { reviewRepository.checkReview(it) }
    val updateReview: LiveData<Resource<Payload<ReviewDetailResponse>>> =
        Transformations.switchMap(_updateReview) { reviewRepository.updateReview(it.first, it.second) }
    /**
     * Reloads from the local store whenever likeReview or reviewDetail sets a new id.
     */
    val reviewLocal: LiveData<Review> =
        Transformations.switchMap(_reviewLocalId) { reviewRepository.review(it) }

    // Emits nothing until both the review and the product are known.
    val review: LiveData<Resource<Payload<Review>>> = Transformations.switchMap(_detail) {
        // A retry reuses the current fields, so a reviewProduct call in between changes which
        // product is requested.
        _reviewId?.let { reviewId ->
            _productId?.let { productId -> reviewRepository.detail(reviewId, productId) }
        }
    }
}
