/*
 * Combines local DAOs with a remote feed service to read, cache and change feed posts. Each
 * network method creates an FdMutableLiveData, marks it loading, starts the service call, and then
 * marks it success or error from the subscription's two callbacks. When isBlockActive is set, list
 * results are filtered against the blocked users stored for the repository's userId, and a single
 * post from a blocked author becomes an error. The suspend methods write to the DAOs: before each
 * feed row is stored, its user and source fields are stamped. The local reads return null when no
 * FeedDao was supplied.
 */
package com.galtania.fdcore.business.repository

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Feed
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.fdcore.application.entity.paging.PagingFeed
import com.galtania.fdcore.application.entity.paging.PagingProfilePost
import com.galtania.fdcore.application.model.Post
import com.galtania.fdcore.application.schema.request.feed.FeedLikeReq
import com.galtania.fdcore.application.schema.request.feed.ReportReq
import com.galtania.fdcore.application.schema.response.feed.DeleteRes
import com.galtania.fdcore.application.schema.response.feed.FeedDetailRes
import com.galtania.fdcore.application.schema.response.feed.FeedLikePostRes
import com.galtania.fdcore.application.schema.response.feed.FeedLikeReviewRes
import com.galtania.fdcore.application.schema.response.feed.mapToFeed
import com.galtania.fdcore.application.schema.response.feed.mapToFeedList
import com.galtania.fdcore.business.api.FeedService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.fdcore.business.dao.FeedDao
import com.galtania.data.fdbr.local.dao.ProductDao
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.fdcore.util.helper.filterBlockedUsers

/**
 * Every dependency is nullable and defaults to null, so an absent DAO turns its writes into no-ops
 * and its reads into null. The userId property is the viewer that block checks use, and it is
 * separate from the userId parameters some methods take.
 */
class FeedRepository(
    private val feedDao: FeedDao? = null,
    private val userDao: UserDao? = null,
    private val productDao: ProductDao? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0,
) {
    /**
     * feedApi serves likes, report and delete. feedApiV2 serves every read: detail, user feed, feed
     * list and post detail.
     */
    private val feedApi = FeedService.init()
    /**
     * Because each call reaches the services through ?.run, a null service skips the request
     * entirely and the returned data is never even marked loading.
     */
    private val feedApiV2 = FeedService.init(true)

    /**
     * Each emission from the DAO is converted row by row with mapToPost, so the LiveData follows
     * database changes.
     */
    fun feeds(id: Int): LiveData<List<Post>>? {
        return feedDao?.getFeeds(id)?.map { list ->
            list.map { it.mapToPost() }
        }
    }

    fun paging(id: Int): LiveData<PagingProfilePost>? {
        return feedDao?.getPagingProfilePost(id)
    }

    fun pagingFeed(id: Int): LiveData<PagingFeed>? {
        return feedDao?.getPagingFeed(id)
    }

    /**
     * Only feedId is sent to the service. If the mapped value is null, no success is posted and
     * the data stays in its loading state.
     */
    fun feed(
        userId: Int,
        feedId: Int,
        type: String,
    ): FdMutableLiveData<Feed> {
        val data = FdMutableLiveData<Feed>()
        feedApiV2?.run {
            data.isLoading()
            detail(
                feedId,
            )?.observe()?.map {
                it.mapToFeed()
            }?.subscribe(
                {
                    if (it != null) {
                        data.isSuccess(it)
                    }
                },
                {
                    data.isError(it)
                },
            )
        }
        return data
    }

    /**
     * When blocking is active, the blocked list is read from blockDao inside the success callback
     * for the repository's userId. A missing DAO yields an empty list, so every item is kept.
     */
    fun feedsUser(
        id: Int,
        nextId: Int? = null,
    ): FdMutableLiveData<List<Feed>> {
        val data = FdMutableLiveData<List<Feed>>()
        feedApiV2?.run {
            data.isLoading()
            feedUser(id, nextId)?.observe()?.map {
                it.mapToFeedList()
            }
                ?.subscribe(
                    {
                        it?.let { response ->
                            if (!isBlockActive) {
                                data.isSuccess(response)
                            } else
                                data.isSuccess(response.filterBlockedUsers(
                                    blockDao?.getBlockedUserList(
                                        userId
                                    ) ?: emptyList()
                                ))
                        }
                    },
                    {
                        data.isError(it)
                    },
                )
        }
        return data
    }

    /**
     * Unlike feedsUser, this method also checks the response's meta code before it posts success.
     * A null meta fails the check, because a null value is never in 200..299.
     */
    fun listfeed(
        id: Int,
        nextId: Int? = null,
    ): FdMutableLiveData<List<Feed>> {
        val data = FdMutableLiveData<List<Feed>>()
        feedApiV2?.run {
            data.isLoading()
            feed(nextId)?.observe()?.map {
                it.mapToFeedList()
            }
                ?.subscribe(
                    {
                        it?.let { response ->
                            // A response without a 2xx meta code is reported as an error
                            if (response.meta?.code in 200..299) {
                                if (!isBlockActive) {
                                    data.isSuccess(response)
                                } else
                                    data.isSuccess(response.filterBlockedUsers(
                                        blockDao?.getBlockedUserList(
                                            userId
                                        ) ?: emptyList()
                                    ))
                            } else {
                                // Wraps the meta message in a single ErrorDataResponse whose first
                                // field is empty and whose other two fields both hold the message.
                                // A null meta gives null for both.
                                data.isErrorFromMeta(listOf(ErrorDataResponse("", response.meta?.message,
                                response.meta?.message)))
                            }

                        }
                    },
                    {
                        data.isError(it)
                    },
                )
        }
        return data
    }

    /**
     * Posts the server's like result, or an error whose payload still carries the requested state.
     */
    fun likePost(
        feedId: Int,
        state: Boolean,
    ): FdMutableLiveData<FeedLikePostRes> {
        val data = FdMutableLiveData<FeedLikePostRes>()
        feedApi?.run {
            data.isLoading()
            likePost(feedId, FeedLikeReq(state))?.observe()?.subscribe(
                {
                    if (it != null) {
                        data.isSuccess(it)
                    }
                },
                {
                    data.isError(it)
                    // This runs after isError and attaches a payload that echoes the request:
                    // feedId, with liked set to "y" for true and "n" for false. It keeps the meta
                    // from the error. It only takes effect when data.value is already non-null at
                    // this point.
                    data.value?.payload = PayloadResponse(
                        data = FeedLikePostRes(
                            liked = if (state) "y" else "n",
                            feedId = feedId,
                        ),
                        meta = data.value?.meta,
                    )

                },
            )
        }
        return data
    }

    /**
     * Mirrors likePost for reviews, except that the echoed liked value stays a Boolean.
     */
    fun likeReview(
        reviewId: Int,
        state: Boolean,
    ): FdMutableLiveData<FeedLikeReviewRes> {
        val data = FdMutableLiveData<FeedLikeReviewRes>()
        feedApi?.run {
            data.isLoading()
            likeReview(reviewId, FeedLikeReq(state))?.observe()?.subscribe(
                {
                    if (it != null) {
                        data.isSuccess(it)
                    }
                },
                {
                    data.isError(it)

                    // Sets the request's reviewId and state onto the error value, reusing the meta
                    // that isError left, so that observers can match the failure to a review.
                    data.value?.payload = PayloadResponse(
                        data = FeedLikeReviewRes(
                            reviewId = reviewId,
                            liked = state,
                        ),
                        meta = data.value?.meta,
                    )
                },
            )
        }
        return data
    }

    /**
     * The report body is built from commentId and type.
     */
    fun report(
        commentId: Int,
        type: String,
    ): FdMutableLiveData<ReportReq> {
        val data = FdMutableLiveData<ReportReq>()
        feedApi?.run {
            data.isLoading()
            report(ReportReq(id = commentId, type = type))?.observe()?.subscribe(
                {
                    if (it != null) {
                        data.isSuccess(it)
                    }
                },
                {
                    data.isError(it)
                },
            )
        }
        return data
    }

    fun delete(id: Int): FdMutableLiveData<DeleteRes> {
        val data = FdMutableLiveData<DeleteRes>()
        feedApi?.run {
            data.isLoading()
            delete(id)?.observe()?.subscribe(
                {
                    if (it != null) {
                        // Only an exact "success" message stamps the requested id onto the
                        // response data, so observers can tell which post was removed. Any other
                        // message passes the response through unchanged.
                        if (it.meta?.message == "success"){
                            it.data?.id = id
                        }
                        data.isSuccess(it)
                    }
                },
                {
                    data.isError(it)
                },
            )
        }
        return data
    }

    /**
     * When blocking is active, the author id is checked with blockDao.isBlocked. A missing user id
     * is checked as 0, and a missing DAO counts as not blocked.
     */
    @SuppressLint("CheckResult")
    fun detailPost(postId: Int): FdMutableLiveData<Feed> {
        val data = FdMutableLiveData<Feed>()
        feedApiV2?.run {
            data.isLoading()
            detailPost(postId)?.observe()?.map {
                it.mapToFeed()
            }?.subscribe(
                {
                    it?.let { response ->
                        if (!isBlockActive) {
                            data.isSuccess(response)
                        }else{
                            if (blockDao?.isBlocked(userId,response.data?.user?.id.orZero()).orFalse()){
                                // A blocked author turns the response into a NetworkException with
                                // BLOCK_USER meta instead of success.
                                data.isError(NetworkException(MetaResponse(TypeConstant.NetworkType.BLOCK_USER,"User is Blocked")))
                            }else{
                                data.isSuccess(response)
                            }
                        }
                    }
                },
                {
                    data.isError(it)
                },
            )
        }
        return data
    }

    /**
     * Copies the nested brand id and name and the category id onto flat product fields.
     * alreadyReviewed becomes true only when the review list is non-empty.
     */
    private fun feedManage(data: FeedDetailRes): FeedDetailRes {
        data.products?.forEach {
            it.brandId = it.brand?.id
            it.brandName = it.brand?.name
            it.categoryId = it.category?.id
            it.alreadyReviewed = !it.review.isNullOrEmpty()
        }
        return data
    }

    /**
     * The user is stored with the PROFILE_POST_LIST source before the feed. The feed then gets the
     * PROFILE source, the nested user's id and the "profile" resource string.
     */
    suspend fun insert(list: List<Feed>) =
        list.forEach {
            it.user?.resource = UserSourceEnum.PROFILE_POST_LIST
            it.user?.let { data -> userDao?.insertOrUpdate(data) }
            it.resource = FeedSourceEnum.PROFILE
            it.userId = it.user?.id
            feedDao?.insertOrUpdate(it, resource = "profile")
        }

    /**
     * Stores the profile-post pagination state that paging(id) reads back.
     */
    suspend fun paging(paging: PagingProfilePost) {
        feedDao?.insertOrUpdatePaging(paging)
    }

    /**
     * Clears the profile pagination for the given user, not for the repository's userId.
     */
    suspend fun resetPaging(userId: Int) {
        feedDao?.resetPagination(userId)
    }

    /**
     * totalLike is stored as given; the caller supplies the new count.
     */
    suspend fun changeLikePost(
        feedId: Int,
        state: Boolean,
        totalLike: Int,
    ) {
        feedDao?.changeLikePost(feedId, state, totalLike)
    }

    /**
     * Saves one product through productDao.
     */
    suspend fun insertProduct(product: Product) {
        productDao?.insert(product)
    }

    /**
     * Removes only the local copy of the post.
     */
    suspend fun deletePost(id: Int) {
        feedDao?.delete(id)
    }

    /**
     * Stores the main feed's pagination state that pagingFeed(id) observes.
     */
    suspend fun pagingFeed(pagingFeed: PagingFeed) {
        feedDao?.insertOrUpdatePagingFeed(pagingFeed)
    }

    suspend fun resetPagingFeed() {
        feedDao?.resetPaginationFeed()
    }

    /**
     * Same as insert, but with the FEED_LIST and FEED sources and the "feed" resource. It also
     * links the first product and that product's first review to the feed.
     */
    suspend fun insertFeeds(list: List<Feed>) =
        list.forEach {
            it.user?.resource = UserSourceEnum.FEED_LIST
            it.user?.let { data -> userDao?.insertOrUpdate(data) }
            it.resource = FeedSourceEnum.FEED
            it.userId = it.user?.id

            // Example: products [id 5 with reviews [id 9]] sets productId 5 and reviewId 9. No
            // products leaves both fields as they were, and a product without reviews sets only
            // productId.
            if (!it.products.isNullOrEmpty()) {
                it.productId = it.products?.first()?.id
                if (!it.products?.first()?.review.isNullOrEmpty()) {
                    it.reviewId = it.products?.first()?.review?.first()?.id
                }
            }
            feedDao?.insertOrUpdate(it, resource = "feed")
        }

    suspend fun insertFeedDetail(feed: Feed, source: String) {
            feed.user?.resource = UserSourceEnum.NOTIFICATION
            // Copies the user's userId into id, falling back to 0, before the user is stored.
            // Unlike the other inserts, this method does not set feed.userId.
            feed.user?.id = feed.user?.userId ?: 0
            feed.user?.let { data -> userDao?.insertOrUpdate(data) }
            feed.resource = FeedSourceEnum.NOTIFICATION
             if (!feed.products.isNullOrEmpty()) {
                 feed.productId = feed.products?.first()?.id
                    if (!feed.products?.first()?.review.isNullOrEmpty()) {
                        feed.reviewId = feed.products?.first()?.review?.first()?.id
                    }
            }
            // The caller chooses the resource string here, while the feed's resource enum is
            // always NOTIFICATION.
            feedDao?.insertOrUpdate(feed, source)
    }

    /**
     * Clears the cached main feed list through resetListFeed.
     */
    suspend fun deleteListFeed() {
        feedDao?.resetListFeed()
    }

    /**
     * Clears the products that were cached alongside feeds.
     */
    suspend fun resetProductFeed() {
        productDao?.resetProductFeed()
    }

    /**
     * Changes only the stored caption of the given feed.
     */
    suspend fun updateFeed(feedId: Int, caption: String) {
        feedDao?.updateFeed(caption = caption, feedId = feedId)
    }

    suspend fun update(
        feed: Feed
    ) {
        feedDao?.update(
            feed
        )
    }

    /**
     * Re-tags a stored feed with another resource string, such as "profile" or "feed".
     */
    suspend fun updateFeedSource(feedId: Int, resource: String) {
        feedDao?.updateSourceFeed(feedId, resource)
    }

    /**
     * Deletes one user's stored feeds for a single resource string.
     */
    suspend fun deleteFeedProfileUser(userId: Int, resource: String) {
        feedDao?.deleteFeedProfileUser(userId, resource)
    }

}
