/*
 * Holds feed, review and profile-post state for the UI. Public methods set trigger LiveData
 * fields, and each trigger is switch-mapped to a repository LiveData, so observers get results for
 * the latest value. Plain fields such as _id, _nextId, _state, _type and _typeReport are written
 * before a trigger is set and read inside the switchMap lambda, so that order matters. Writes run
 * on viewModelScope with Dispatchers.IO and return a Job, a Deferred or a Boolean. Several calls
 * do nothing until _id is set through getPosts, setUserId or getFeeds.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Feed
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.paging.PagingFeed
import com.galtania.android.application.entity.paging.PagingProfilePost
import com.galtania.android.application.entity.relation.Post
import com.galtania.android.business.repository.FeedRepository

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FeedViewModel : AmViewModel() {

    /**
     * The user id read by listFeedUser, listFeed and detail, and used by the paging writes. While
     * it is null, those lambdas return null and emit nothing.
     */
    private var _id : Int? = null
    /**
     * The page cursor passed to feedsUser and listfeed. It is set by getFeedsNext and resetNextId,
     * and is kept across getFeeds calls.
     */
    private var _nextId : Int? = null
    /**
     * The like state read when likePost or likeReview runs its switchMap, so it holds whatever the
     * latest likeFeed or likeReview call stored.
     */
    private var _state : Boolean = false
    private var _user : User? = null

    // daos
    private val feedDao =
        AmDatabase.database(context, viewModelScope).feed()

    private val userDao =
        AmDatabase.database(context, viewModelScope).user()

    private val reviewDao =
        AmDatabase.database(context, viewModelScope).review()

    private val productDao =
        AmDatabase.database(context, viewModelScope).product()


    /**
     * The repository is built from four DAOs, each taken from the same database call with this
     * ViewModel's scope.
     */
    private var feedRepository = FeedRepository(feedDao, reviewDao, userDao, productDao)

    /**
     * The feed type passed to feedRepository.feed. It is set by getDetail together with
     * _feedDetail.
     */
    private var _type : String = ""
    private var _typeReport : String = ""

    /**
     * Both listFeedUser and listFeed switch on this trigger, so one getFeeds, retryFeeds or
     * getFeedsNext call refreshes both.
     */
    private val _userId = MutableLiveData<Int>()
    private val _feedDetail = MutableLiveData<Int>()
    private val _feedId = MutableLiveData<Int>()
    private val _reviewId = MutableLiveData<Int>()
    private val _delete = MutableLiveData<Int>()
    private val _report = MutableLiveData<Int>()
    private val _postDetail = MutableLiveData<String>()

    /*
    feed post user
    */
    private val _localState = MutableLiveData<Int>()
    /**
     * feedsUser and pagingProfilePost share _localState, so one getPosts call reloads the posts
     * and their paging row.
     */
    var feedsUser: LiveData<List<Post>> = _localState.switchMap {
        feedRepository.feeds(it)
    }
    /**
     * Besides triggering, this records the id as _id, which enables getDetail and the paging
     * writes.
     */
    fun getPosts(localState : Int) {
        _id = localState
        _localState.value = localState
    }

    var pagingProfilePost : LiveData<PagingProfilePost> = _localState.switchMap {
        feedRepository.paging(it)
    }

    /*
    * end
    * */
    private val _localStateFeeds = MutableLiveData<Int>()
    /**
     * listFeedLocal and pagingFeed share this trigger, so getLocalFeeds refreshes both.
     */
    var listFeedLocal: LiveData<List<Post>> = _localStateFeeds.switchMap {
        feedRepository.localFeeds(it)
    }
    fun getLocalFeeds(userId : Int) {
        _localStateFeeds.value = userId
    }

    /*
    * paging feeds
    * */
    var pagingFeed: LiveData<PagingFeed> = _localStateFeeds.switchMap {
        feedRepository.pagingFeed(it)
    }

    /**
     * A separate trigger, so pagingStateFeed can be loaded without also reloading listFeedLocal.
     */
    private val _localStatePagingFeeds = MutableLiveData<Int>()
    fun getOnlyPagingStateFeed(userId : Int) {
        _localStatePagingFeeds.value = userId
    }

    var pagingStateFeed: LiveData<PagingFeed> = _localStatePagingFeeds.switchMap {
        feedRepository.pagingFeed(it)
    }

    /*
* end
*
* */
    fun report(id : Int, type : String) {
        // The type is stored first because reportPost's switchMap reads _typeReport when the
        // posted id is delivered.
        _typeReport = type
        _report.postValue(id)
    }
    fun delete(id : Int) {
        _delete.postValue(id)
    }
    /**
     * Ignored until _id is set, because detail needs the user id as well as the feed id.
     */
    fun getDetail(feedId: Int, type: String) {
        if (_id != null) {
            _type = type
            _feedDetail.value = feedId
        }
    }
    /**
     * Sets the id without triggering any load.
     */
    fun setUserId(id: Int) {
        _id = id
    }
    /**
     * Re-posts the current value, which reruns both list switchMaps with the current _id and
     * _nextId. It does nothing if _userId was never set.
     */
    fun retryFeeds() {
        val id = _userId.value
        if (id != null) {
            _userId.postValue(id)
        }
    }
    fun getFeeds(userId: Int) {
        _id = userId
        _userId.value = userId
    }
    fun likeFeed(feedId: Int, state: Boolean) {
        _state = state
        _feedId.value = feedId
    }

    fun likeReview(reviewId: Int, state: Boolean) {
        _state = state
        _reviewId.value = reviewId
    }

    // observer
    val reportPost = Transformations.switchMap(_report) {
        feedRepository.report(it, _typeReport)
    }

    val delete = Transformations.switchMap(_delete) {
        feedRepository.delete(it)
    }

    val detailPost = Transformations.switchMap(_postDetail) {
        feedRepository.detailPost(it)
    }

    val listFeedUser = Transformations.switchMap(_userId) {
        // The lambda uses _id rather than the emitted value. getFeedsNext re-emits _id, so both
        // are the same.
        _id?.let { id -> feedRepository.feedsUser(id, _nextId) }
    }

    val listFeed = Transformations.switchMap(_userId) {
        _id?.let { id -> feedRepository.listfeed(id, _nextId) }
    }

    val detail = Transformations.switchMap(_feedDetail) { feedId ->
        _id?.let { id -> feedRepository.feed(id, feedId, _type) }
    }

    val likePost = Transformations.switchMap(_feedId) {
       feedRepository.likePost(it, _state)
    }

    val likeReview = Transformations.switchMap(_reviewId) {
        feedRepository.likeReview(it, _state)
    }

    /**
     * server route
     */
    // reset next id
    fun resetNextId(nextId: Int?) {
        _nextId = nextId
    }

    // get list feed
    fun getFeedsNext(nextId: Int?) {
        if (_id != null) {
            // A null cursor counts as 0 and is ignored. For example, with nextId 5 the cursor
            // becomes 5 and _userId is re-set to _id, so both lists load from cursor 5.
            if ((nextId ?: 0) > 0) {
                _nextId = nextId
                _userId.value = _id
            }
        }
    }

    // insert posts
    fun inserts(feeds: List<Feed>, nextId: Int, notLastPage: Boolean, visiblePostItems: MutableSet<Int>) : Job {
        return viewModelScope.launch (Dispatchers.IO) {
            if (_id != null) {
                // The paging row is saved before the feeds are inserted, inside the same
                // coroutine.
                var paging = PagingProfilePost(_id, nextId, notLastPage, visiblePostItems)
                feedRepository.paging(paging)
                feedRepository.insert(feeds)
            }
        }
    }
    /**
     * Does the same for the main feed: it saves a PagingFeed row keyed by _id, then inserts the
     * feeds.
     */
    fun insertFeeds(feeds: List<Feed>, nextId: Int?, notLastPage: Boolean, visiblePostItems: MutableSet<Int>) : Job {
        return viewModelScope.launch (Dispatchers.IO) {
            if (_id != null) {
                // update paging
                var paging = PagingFeed(_id, nextId, notLastPage, visiblePostItems)
                feedRepository.pagingFeed(paging)

                // add data
                feedRepository.insertFeeds(feeds)
            }
        }
    }

    /**
     * feed detail
     */
    fun insertFeed(feed: Feed, source: String) : Job {
        // Unlike the list inserts, this runs even while _id is null.
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.insertFeedDetail(feed, source)
        }
    }

    // paging
    fun paging(nextId: Int? = null, notLastPage: Boolean, visiblePostItems: MutableSet<Int>) : Job {
        // Updates only the profile-post paging row and inserts no data.
        return viewModelScope.launch (Dispatchers.IO) {
            if (_id != null) {
                var paging = PagingProfilePost(_id, nextId, notLastPage, visiblePostItems)
                feedRepository.paging(paging)
            }
        }
    }

    // reset pagination
    fun resetPagination(userId: Int) : Job {
        // Takes the user id as a parameter instead of reading _id.
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.resetPaging(userId)
        }
    }

    // paging
    fun pagingFeed(nextId: Int? = null, notLastPage: Boolean, visiblePostItems: MutableSet<Int>) : Job {
        // Updates the main-feed paging row for _id. It is a no-op while _id is null.
        return viewModelScope.launch (Dispatchers.IO) {
            if (_id != null) {

                var paging = PagingFeed(_id, nextId, notLastPage, visiblePostItems)
                feedRepository.pagingFeed(paging)
            }
        }
    }

    // reset pagination
    fun resetPaginationFeed() : Job {
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.resetPagingFeed()
        }
    }

    // change like post
    fun changeLikePost(feedId: Int, state: Boolean, totalLike: Int) : Job {
        // Writes the like state and the count given by the caller to local storage, separately
        // from the likePost request.
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.changeLikePost(feedId, state, totalLike)
        }
    }

    // change like review
    fun changeLikeReview(feedId: Int, state: Boolean, totalLike: Int) : Job {
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.changeLikeReview(feedId, state, totalLike)
        }
    }

    // insert product
    fun insertProduct(product: Product) : Job {
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.insertProduct(product)
        }
    }

    // insert review
    fun insertReview(review: Review) : Job {
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.insertReview(review)
        }
    }

    // delete local post
    fun deletePost(id: Int) : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            feedRepository.deletePost(id)
        }
    }

    // delete all list feed
    fun resetFeedList(): Boolean {
        // The Boolean is the job's isCompleted value, read as soon as the coroutine is launched on
        // IO, not after the deletion runs.
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.deleteListFeed()
        }.isCompleted
    }

    // delete product feed
    fun resetProductFeed(): Job {
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.resetProductFeed()
        }
    }

    // delete list review
    fun resetReviewFeed(): Job {
        return viewModelScope.launch (Dispatchers.IO) {
            feedRepository.resetReviews()
        }
    }

    // update local feeds
    fun updateFeedLocal(feedId: Int, caption: String): Boolean {
        // Returns isCompleted read right after launch, in the same way as resetFeedList.
        return viewModelScope.launch(Dispatchers.IO) {
            feedRepository.updateFeed(feedId, caption)
        }.isCompleted
    }

    fun updateFeed(feed: Feed): Boolean {
        // Returns isCompleted read right after launch, in the same way as resetFeedList.
        return viewModelScope.launch(Dispatchers.IO) {
            feedRepository.update(feed)
        }.isCompleted
    }

    // post detail
    fun detailPost(url: String) {
        _postDetail.value = url
    }

    // update feed source
    fun updateFeedSourceLocal(feedId: Int, resource: String): Boolean {
        // Returns isCompleted read right after launch, in the same way as resetFeedList.
        return viewModelScope.launch(Dispatchers.IO) {
            feedRepository.updateFeedSource(feedId, resource)
        }.isCompleted
    }

    // delete feed profile
    fun deleteFeedProfileUser(userId: Int, resource: String = "profile"): Deferred<Unit> {
        // Uses async so a caller can await the deletion. The resource defaults to "profile".
        return viewModelScope.async(Dispatchers.IO) {
            feedRepository.deleteFeedProfileUser(userId, resource)
        }
    }
}
