/*
 * Connects a remote feed API with local DAOs for posts, reviews, users and products. Each network
 * method creates a fresh AmMutableLiveData, marks it loading, subscribes to the API call and
 * pushes either the payload or the error into it, returning the LiveData before any result
 * arrives. The suspend methods write to or read from whichever DAO was supplied. Before saving,
 * the insert methods tag each feed and its user with a source value and copy ids out of nested
 * objects into flat fields.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Feed
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.paging.PagingFeed
import com.galtania.android.application.entity.paging.PagingProfilePost
import com.galtania.android.application.entity.relation.Post
import com.galtania.android.application.model.FeedSource
import com.galtania.android.application.model.UserSource
import com.galtania.android.application.model.mapper.FeedMapper
import com.galtania.android.application.schema.request.feed.FeedLikeReq
import com.galtania.android.application.schema.request.feed.ReportReq
import com.galtania.android.application.schema.response.feed.DeleteRes
import com.galtania.android.application.schema.response.feed.FeedDetailRes
import com.galtania.android.application.schema.response.feed.FeedLikePostRes
import com.galtania.android.application.schema.response.feed.FeedLikeReviewRes
import com.galtania.android.business.dao.FeedDao
import com.galtania.android.business.dao.ProductDao
import com.galtania.android.business.dao.ReviewDao
import com.galtania.android.business.dao.UserDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.ErrorData
import com.galtania.android.util.schema.network.Payload

/**
 * The DAOs default to null, so a repository built without them can still make network calls. Every
 * local write is then skipped and every LiveData query returns null.
 */
class FeedRepository(
    private val feedDao: FeedDao? = null,
    private val reviewDao: ReviewDao? = null,
    private val userDao: UserDao? = null,
    private val productDao: ProductDao? = null
) {
    /**
     * Created once per repository. Every network method reaches it through ?.let, so if it is null
     * nothing is ever posted to the returned LiveData.
     */
    private val feedApi = com.galtania.android.business.api.Feed.init()

    fun feeds(id: Int): LiveData<List<Post>>? = feedDao?.getFeeds(id)

    /**
     * Reads paging state for one profile; the suspend paging(post) overload below writes it.
     */
    fun paging(id: Int): LiveData<PagingProfilePost>? = feedDao?.getPagingProfilePost(id)
    fun localFeeds(id: Int): LiveData<List<Post>>? = feedDao?.getListFeed()
    fun pagingFeed(id: Int): LiveData<PagingFeed>? = feedDao?.getPagingFeed(id)

    /**
     * The type string is passed unchanged to the detail endpoint along with both ids.
     */
    fun feed(
        userId: Int,
        feedId: Int,
        type: String
    ): AmMutableLiveData<FeedDetailRes> {
        val data = AmMutableLiveData<FeedDetailRes>()
        feedApi?.let { feed ->
            isLoading(data)
            // A null payload posts nothing, so the LiveData stays in the loading state set above.
            feed.detail(userId, feedId, type).observe()?.subscribe({ payload ->
                payload?.let {
                    // Products are normalised in place by feedManage before observers see the
                    // detail.
                    it.data?.let { detail -> it.data = feedManage(detail) }
                    isSuccess(data, it)
                }
            }, { err ->
                isError(data, err)
            })
        }
        return data
    }

    fun feedsUser(
        id: Int,
        nextId: Int? = null
    ): AmMutableLiveData<MutableList<Feed>> {
        val data = AmMutableLiveData<MutableList<Feed>>()
        feedApi?.let { feed ->
            isLoading(data)
            feed.feedUser(id, nextId).observe()?.subscribe({ payload ->
                payload?.let {
                    isSuccess(data, it)
                }
            }, { err ->
                isError(data, err)
            })
        }
        return data
    }

    fun listfeed(
        id: Int,
        nextId: Int? = null
    ): AmMutableLiveData<MutableList<Feed>> {
        val data = AmMutableLiveData<MutableList<Feed>>()
        feedApi?.let { feed ->
            isLoading(data)
            feed.feed(id, nextId).observe()?.subscribe({ payload ->
                payload?.let {
                    // A missing meta or code falls outside 200..299 and is treated as an error,
                    // even when the request itself succeeded.
                    if (it.meta?.code in 200..299) {
                        isSuccess(data, it)
                    } else {
                        // The error carries an empty first field and the server's meta message in
                        // both remaining fields.
                        isErrorFromMeta(
                            data, listOf(
                                ErrorData(
                                    "",
                                    it.meta?.message,
                                    it.meta?.message
                                )
                            )
                        )
                    }
                }
            }, { err ->
                isError(data, err)
            })
        }
        return data
    }

    fun likePost(feedId: Int, state: Boolean): AmMutableLiveData<FeedLikePostRes> {
        val data = AmMutableLiveData<FeedLikePostRes>()
        feedApi?.let { feed ->
            isLoading(data)
            // FeedLikeReq wraps the desired state, so true likes the post and false unlikes it.
            feed.likePost(feedId, FeedLikeReq(state)).observe()?.subscribe({ payload ->
                payload?.let {
                    isSuccess(data, it)
                }
            }, { err ->
                isError(data, err)
                // keep the requested like state alongside the error
                data.value?.payload = Payload(data.value?.meta,
                    FeedLikePostRes(
                        postsId = feedId,
                        isLiked = if(state) "y" else "n"
                    )
                )
            })
        }
        return data
    }


    fun likeReview(reviewId: Int, state: Boolean): AmMutableLiveData<FeedLikeReviewRes> {
        val data = AmMutableLiveData<FeedLikeReviewRes>()
        feedApi?.let { feed ->
            isLoading(data)
            feed.likeReview(reviewId, FeedLikeReq(state)).observe()?.subscribe({ payload ->
                payload?.let {
                    isSuccess(data, it)
                }
            }, { err ->
                isError(data, err)
                // keep the requested like state alongside the error
                data.value?.payload = Payload(
                    data.value?.meta,
                    FeedLikeReviewRes(
                        reviewId = reviewId,
                        isLiked = state
                    )
                )
            })
        }
        return data
    }

    fun report(commentId: Int, type: String): AmMutableLiveData<ReportReq> {
        val data = AmMutableLiveData<ReportReq>()
        feedApi?.let { feed ->
            isLoading(data)
            // The request object itself is the declared result type of the returned LiveData.
            feed.report(ReportReq(commentId, type)).observe()?.subscribe({ payload ->
                payload?.let {
                    isSuccess(data, it)
                }
            }, { err ->
                isError(data, err)
            })
        }
        return data
    }

    fun delete(id: Int): AmMutableLiveData<DeleteRes> {
        val data = AmMutableLiveData<DeleteRes>()
        feedApi?.let { feed ->
            isLoading(data)
            feed.delete(id).observe()?.subscribe({ payload ->
                payload?.let {
                    // The deleted id is written into the response only when the message is exactly
                    // "success". The payload is passed to isSuccess in every case.
                    if (it.meta?.message == "success") {
                        it.data?.id = id
                    }
                    isSuccess(data, it)
                }
            }, { err ->
                isError(data, err)
            })
        }
        return data
    }

    fun detailPost(url: String): AmMutableLiveData<Feed> {
        val data = AmMutableLiveData<Feed>()
        feedApi?.let { feed ->
            isLoading(data)
            // The path is prefixed, so "/posts/5" becomes "/app/v1/posts/5"; url must therefore
            // start with a slash.
            feed.detailPost("/app/v1$url").observe()?.subscribe({ payload ->
                payload?.let {
                    // The raw payload is converted by FeedMapper into a Feed payload before it is
                    // posted.
                    isSuccess(data, FeedMapper.transform(payload))
                }
            }, { err ->
                isError(data, err)
            })
        }
        return data
    }

    suspend fun insert(feeds: List<Feed>) {
        // The user is saved before its feed. A feed with no user is still stored, with a null
        // userId.
        feeds.forEach {
            it.user?.apply {
                resource = UserSource.PROFILE_POST_LIST
                userDao?.insertOrUpdate(this)
            }
            it.resource = FeedSource.PROFILE
            it.userId = it.user?.id
            // The "profile" label is passed to the DAO together with the PROFILE resource tag.
            feedDao?.insertOrUpdate(it, "profile")
        }
    }

    suspend fun paging(post: PagingProfilePost) {
        feedDao?.insertOrUpdatePaging(post)
    }

    /**
     * Clears the paging state for one user, for example before reloading that profile from the
     * first page.
     */
    suspend fun resetPaging(userId: Int) {
        feedDao?.resetPagination(userId)
    }

    suspend fun changeLikePost(feedId: Int, state: Boolean, totalLike: Int) {
        feedDao?.changeLikePost(feedId, state, totalLike)
    }

    suspend fun changeLikeReview(reviewId: Int, state: Boolean, totalLike: Int) {
        reviewDao?.changeLikeReview(reviewId, state, totalLike)
    }

    /**
     * Copies the nested brand and category values into flat fields. alreadyReviewed is true only
     * when the review list is non-null and non-empty. The same object is mutated and returned.
     */
    private fun feedManage(data: FeedDetailRes): FeedDetailRes {
        data.products?.forEach {
            it.brandId = it.brand?.id
            it.brandName = it.brand?.name
            it.categoryId = it.category?.id
            it.alreadyReviewed = it.review.isNullOrEmpty().not()
        }
        return data
    }

    suspend fun insertReview(review: Review) {
        reviewDao?.insert(review)
    }

    suspend fun insertProduct(product: Product) {
        productDao?.insert(product)
    }

    suspend fun deletePost(id: Int) {
        feedDao?.delete(id)
    }

    suspend fun pagingFeed(feedPage: PagingFeed) {
        feedDao?.insertOrUpdatePagingFeed(feedPage)
    }

    suspend fun resetPagingFeed() {
        feedDao?.resetPaginationFeed()
    }

    /**
     * Works like insert for the main feed, and also records the first product and its first
     * review. For example, products [A(id 7, reviews [12, 13]), B] give productId 7 and reviewId
     * 12.
     */
    suspend fun insertFeeds(feeds: List<Feed>) {
        feeds.forEach { f ->
            f.user?.apply {
                resource = UserSource.FEED_LIST
                userDao?.insertOrUpdate(this)
            }
            f.resource = FeedSource.FEED
            f.userId = f.user?.id
            f.products?.let {
                // An empty or null product list leaves both productId and reviewId unchanged.
                if (it.isNotEmpty()) {
                    f.productId = it.first().id
                    if (it.first().review?.isNotEmpty() == true)
                        f.reviewId = it.first().review?.first()?.id
                }
            }
            feedDao?.insertOrUpdate(f, "feed")
        }
    }

    /**
     * The caller chooses the storage label, but the resource tag is always NOTIFICATION. Unlike
     * the list inserts, feed.userId is not filled in here.
     */
    suspend fun insertFeedDetail(feed: Feed, source: String) {
        feed.user?.apply {
            resource = UserSource.NOTIFICATION
            // Inside apply this refers to the user's own userId property, which overwrites the
            // user's id before saving.
            id = userId
            userDao?.insertOrUpdate(this)
        }
        feed.resource = FeedSource.NOTIFICATION
        feed.products?.let {
            if (it.isNotEmpty()) {
                feed.productId = it.first().id
                if (it.first().review?.isNotEmpty() == true)
                    feed.reviewId = it.first().review?.first()?.id
            }
        }
        feedDao?.insertOrUpdate(feed, source)
    }

    /**
     * Delegates to resetListFeed, which backs the list read by localFeeds.
     */
    suspend fun deleteListFeed() {
        feedDao?.resetListFeed()
    }

    suspend fun resetProductFeed() {
        productDao?.resetProductFeed()
    }

    suspend fun resetReviews() {
        reviewDao?.resetReviews()
    }

    suspend fun updateFeed(feedId: Int, caption: String) {
        feedDao?.updateFeed(feedId, caption)
    }

    /**
     * Writes the whole Feed object; updateFeed above changes only the caption of one feed id.
     */
    suspend fun update(feed: Feed) {
        feedDao?.update(feed)
    }

    /**
     * Changes only the source tag of one stored feed, which the insert methods otherwise set.
     */
    suspend fun updateFeedSource(feedId: Int, resource: String) {
        feedDao?.updateSourceFeed(feedId, resource)
    }

    /**
     * Removes one user's stored feeds that carry the given resource tag.
     */
    suspend fun deleteFeedProfileUser(userId: Int, resource: String) {
        feedDao?.deleteFeedProfileUser(userId, resource)
    }
}
