/*
 * Exposes feed, post, like, report and delete results as LiveData, each driven by a private
 * MutableLiveData trigger whose switchMap calls FeedRepository. Trigger methods first store extra
 * arguments in plain fields (_type, _typeReport, _state, _nextId) and then set the trigger, so the
 * lambda reads them when it runs. _id is shared state: getFeeds, getPosts or setUserId must set it
 * before detail, listFeed, listFeedUser, inserts and insertFeeds do anything. The remaining
 * methods run repository writes on Dispatchers.IO inside viewModelScope.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdbr.repository.feed.FeedRepository
import com.galtania.data.fdbr.response.feed.DeleteRes
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.feed.ReportReq
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FeedViewModel : FdViewModel() {

    /**
     * Triggers both listFeed and listFeedUser; its value itself is ignored, because both lambdas
     * read _id instead.
     */
    private var _userId: MutableLiveData<Int?> = MutableLiveData()
    private var _id: Int? = null

    private var _reviewId: MutableLiveData<Int> = MutableLiveData()
    private var _nextId: Int? = null

    /**
     * Shared by likeFeed and likeReview, so a like call uses whichever state was set last before
     * its trigger fires.
     */
    private var _state: Boolean = false
    private val feedDao = FdDatabase.database(context, viewModelScope).feed()
    private val userDao = FdDatabase.database(context, viewModelScope).user()
    private val productDao = FdDatabase.database(context, viewModelScope).product()
    private val blockDao = FdDatabase.database(context, viewModelScope).blockDao()
    private val isBlockActive = RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java).orFalse()
    /**
     * Read once at construction and passed into the repository, so later changes to the stored
     * preference are not seen by this instance.
     */
    private var userId = Preferences(
        context,
        "constPrefUserId"
    ).getInt()
    private var feedRepository = FeedRepository(feedDao, userDao, productDao, blockDao, isBlockActive, userId)

    private var _type = ""

    private val _feedDetail: MutableLiveData<Int> = MutableLiveData()
    private var _typeReport = ""
    private val _delete: MutableLiveData<Int> = MutableLiveData()
    private var _report: MutableLiveData<Int> = MutableLiveData()
    /**
     * The type is read from _typeReport when the posted id arrives, which is why report() assigns
     * it before posting.
     */
    val reportPost: LiveData<Resource<PayloadResponse<ReportReq>>> = _report.switchMap {
        feedRepository.report(it, _typeReport)
    }

    val delete: LiveData<Resource<PayloadResponse<DeleteRes>>> = _delete.switchMap {
        feedRepository.delete(it)
    }

    private var _feedId = MutableLiveData<Int>()
    private val _localState = MutableLiveData<Int>()
    private val _postDetail = MutableLiveData<Int>()

    val detailPost = _postDetail.switchMap {
        feedRepository.detailPost(it)
    }

    var feedsUser = _localState.switchMap {
        feedRepository.feeds(it)
    }

    private val _localStatePagingFeeds = MutableLiveData<Int>()

     /**
      * When _id is null the lambda returns null, and switchMap then emits nothing new for this
      * trigger.
      */
     val listFeedUser: LiveData<Resource<PayloadResponse<List<Feed>>>> = _userId.switchMap { resources ->
        _id?.let { id ->
            feedRepository.feedsUser(id, _nextId)
        }
    }

    val listFeed: LiveData<Resource<PayloadResponse<List<Feed>>>> = _userId.switchMap { resources ->
        _id?.let { id ->
            feedRepository.listfeed(id,_nextId)
        }
    }

    val detail = _feedDetail.switchMap { feedId ->
        _id?.let { id ->
            feedRepository.feed(id, feedId, _type)
        }
    }

    val likePost = _feedId.switchMap {
        feedRepository.likePost(it, _state)
    }

    val likeReview = _reviewId.switchMap {
        feedRepository.likeReview(it, _state)
    }

    fun report(id: Int, type: String) {
        _typeReport = type
        _report.postValue(id)
    }

    fun delete(id: Int) {
        _delete.postValue(id)
    }

    fun getPosts(localState: Int) {
        _id = localState
        _localState.value = localState
    }

    fun getFeeds(userId: Int) {
        _id = userId
        _userId.value = userId
    }

    fun getDetail(feedId: Int, type: String){
        // A detail request made before any user id is set is dropped silently.
        if(_id != null){
            _type = type
            _feedDetail.value = feedId
        }
    }

    fun setUserId(id: Int){
        _id = id
    }

    /**
     * Setting the current value again reruns the listFeed and listFeedUser lambdas with the
     * existing _id and _nextId; nothing happens if no value was ever set.
     */
    fun retryFeeds() {
        this._userId.value?.let {
            _userId.postValue(it)
        }
    }

    fun likeFeed(feedId: Int, state: Boolean) {
        _state = state
        _feedId.value = feedId
    }

    fun likeReview(reviewId: Int, state: Boolean) {
        _state = state
        _reviewId.value = reviewId
    }

    fun getFeedsNext(nextId: Int?) {
        _id?.let {
            // A null or non-positive cursor means no further page: null becomes 0 and is skipped,
            // while 15 stores _nextId = 15 and re-triggers both list requests for _id.
            if ((nextId ?: 0) > 0) {
                _nextId = nextId
                this._userId.value = it
            }
        }
    }

    /**
     * Returns a Deferred whose result is null when _id is unset, because then the repository is
     * not called.
     */
    fun inserts(feeds: List<Feed>) = viewModelScope.async(Dispatchers.IO) {
        _id?.let {
            feedRepository.insert(feeds)
        }
    }

    fun insertFeeds(feeds: List<Feed>) = viewModelScope.async(Dispatchers.IO) {
        _id?.let {
            feedRepository.insertFeeds(feeds)
        }
    }

    fun insertFeed(feed: Feed, source: String) = viewModelScope.launch(Dispatchers.IO) {
        feedRepository.insertFeedDetail(feed, source)
    }

    fun changeLikePost(feedId: Int, state: Boolean, totalLike: Int) = viewModelScope.launch(Dispatchers.IO) {
        feedRepository.changeLikePost(feedId, state, totalLike)
    }

    fun insertProduct(product: Product) = viewModelScope.launch(Dispatchers.IO) {
        feedRepository.insertProduct(product)
    }

    fun deletePost(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        feedRepository.deletePost(id)
    }

    fun getOnlyPagingStateFeed(userId: Int) {
        this._localStatePagingFeeds.value = userId
    }

    fun resetFeedList() = viewModelScope.async(Dispatchers.IO) {
        feedRepository.deleteListFeed()
    }

    fun resetProductFeed() = viewModelScope.async(Dispatchers.IO) {
        feedRepository.resetProductFeed()
    }

    /**
     * getFeedsNext only ever overwrites _nextId with a positive value, so this is the only way to
     * set it to null or another value before a reload.
     */
    fun resetNextId(nextId: Int?) {
        _nextId = nextId
    }

    /**
     * The launched update runs on the IO dispatcher, and the method returns the job's completion
     * flag at the moment of launch.
     */
    fun updateFeed(feed: Feed) : Boolean{
        val update =  viewModelScope.launch(Dispatchers.IO){
            feedRepository.update(feed)
        }

        return update.isCompleted
    }

    fun detailPost(postId: Int) {
        _postDetail.value = postId
    }

    fun updateFeedSourceLocal(feedId: Int, resource: String) : Boolean {
        val update = viewModelScope.launch(Dispatchers.IO) {

            feedRepository.updateFeedSource(feedId = feedId, resource = resource)
        }
        return update.isCompleted
    }

    /**
     * The resource defaults to "profile" when the caller passes none.
     */
    fun deleteFeedProfileUser(userId: Int, resource: String = "profile") = viewModelScope.async(Dispatchers.IO) {

        feedRepository.deleteFeedProfileUser(userId, resource)
    }

}
