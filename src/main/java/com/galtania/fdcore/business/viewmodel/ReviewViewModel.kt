/*
 * Drives review screens: liking, detail, reporting, checking, photo upload and paged product
 * reviews. Each one is a trigger LiveData that switchMap maps to a repository call. Several calls
 * need extra arguments, so their public method stores those in private fields before firing the
 * trigger, and the switchMap lambda reads them back. Both repositories get the block DAO, the
 * stored user id and the remote block flag, all read once when the view model is built.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdbr.repository.review.ReviewRepository
import com.galtania.domain.fdbr.request.review.CheckReviewRequest
import com.galtania.fdcore.application.schema.request.review.ReviewRequest
import com.galtania.domain.fdbr.request.review.media.UploadReviewPhotoRequest
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import okhttp3.MultipartBody

class ReviewViewModel : FdViewModel() {

    private val blockDao = FdDatabase.database(context, viewModelScope).blockDao()
    /**
     * If no user id is stored, orZero turns the missing value into 0.
     */
    private val userId = Preferences(context, "constPrefUserId").getInt().orZero()
    /**
     * A missing remote value counts as false.
     */
    private val isBlockActive = RemoteConfigUtils.getData(
        RemoteConfigUtils.isBlockActive,
        Boolean::class.java
    ).orFalse()

    private var reviewRepository = ReviewRepository(blockDao, userId, isBlockActive)
    private val productReviewRepository by lazy {
        com.galtania.fdcore.business.repository.ReviewRepository(blockDao, userId, isBlockActive)
    }
    private var _reviewId: Int? = null
    private var _state: Boolean = false
    private var _photo: MultipartBody.Part? = null
    private var _typeReport = emptyString()
    private var _uploadPhotoRequest = UploadReviewPhotoRequest()

    private var _like: MutableLiveData<Int> = MutableLiveData()
    private var _detail: MutableLiveData<Int> = MutableLiveData()
    private var _report: MutableLiveData<Int> = MutableLiveData()
    private var _checkReview =
        MutableLiveData<CheckReviewRequest>()
    private var _uploadPhoto: MutableLiveData<Unit> = MutableLiveData()
    private var _productReviewsPage: Int? = null
    private var _productReviews = MutableLiveData<ReviewRequest>()

    /**
     * The lambda uses _reviewId and _state, not the trigger value. likeReview sets both before
     * firing, with the same id as the trigger. If _reviewId were null, the lambda would return
     * null and no like request would run.
     */
    val like = _like.switchMap {
        _reviewId?.let {
            reviewRepository.like(it, _state)
        }
    }

    fun likeReview(reviewId: Int, state: Boolean) {
        _state = state
        _reviewId = reviewId
        _like.value = reviewId
    }

    fun reviewDetail(reviewId: Int) {
        _detail.value = reviewId
    }

    // Re-emits the last review id so the detail request runs again
    fun retryReviewDetail() {
        _detail.value?.also {
            _detail.value = it
        }
    }

    val review = _detail.switchMap {
        reviewRepository.detail(it)
    }

    /**
     * The type goes into _typeReport before the id is set, so that reportReview reads it.
     */
    fun reportReview(id: Int, type: String) {
        _typeReport = type
        _report.value = id
    }

    val reportReview = _report.switchMap {
        reviewRepository.report(it, _typeReport)
    }

    fun checkReview(request : CheckReviewRequest) {
        _checkReview.value = request
    }

    /**
     * Re-sends the last check request so checkReview runs again. It does nothing if checkReview
     * was never called.
     */
    fun retryCheckReview() {
        _checkReview.value?.also {
            _checkReview.value = it
        }
    }

    val checkReview = _checkReview.switchMap {
        reviewRepository.checkReview(it)
    }

    /**
     * The request and the photo are stored first, because uploadPhoto's lambda reads them when the
     * posted Unit arrives on the main thread.
     */
    fun uploadPhoto(photo: MultipartBody.Part?, productId: Int) {
        _uploadPhotoRequest = UploadReviewPhotoRequest(productId)
        _photo = photo
        _uploadPhoto.postValue(Unit)
    }

    /**
     * With a null photo, the lambda returns null and no upload request is made.
     */
    val uploadPhoto = _uploadPhoto.switchMap {
        _photo?.let {
            // toMapRequestBody turns the request built from the product id into the map that goes
            // with the multipart photo.
            reviewRepository.uploadPhoto(_uploadPhotoRequest.toMapRequestBody(), it)
        }
    }

    fun reviewProduct(
        productId: Int,
        limit: Int? = null,
        ages: String? = null,
        skins: String? = null,
        hairs: String? = null,
        sorts: String? = null
    ) {
        // New filters reset the page to null, so the repository is asked for the first page.
        _productReviewsPage = null
        _productReviews.value = ReviewRequest(
            productId = productId, limit = limit, ages = ages, skins = skins, hairs = hairs, sort = sorts
        )
    }

    /**
     * Re-emits the current filters with a new page number, and does nothing before reviewProduct
     * has been called. For example, reviewProduct(5, sorts = "x") followed by reviewProductNext(2)
     * requests product 5, sorted by "x", page 2.
     */
    fun reviewProductNext(page: Int) {
        _productReviews.value?.also {
            _productReviewsPage = page
            _productReviews.value = it
        }
    }

    /**
     * Maps the ReviewRequest fields to the repository's parameter names and adds the page from
     * _productReviewsPage, which is null on a first load.
     */
    val productReviews = _productReviews.switchMap {
        productReviewRepository.reviews(
            productId = it.productId, ageRangeIds = it.ages, skinTypeIds = it.skins,
            hairTypeIds = it.hairs, limit = it.limit, sort = it.sort, page = _productReviewsPage
        )
    }
}
