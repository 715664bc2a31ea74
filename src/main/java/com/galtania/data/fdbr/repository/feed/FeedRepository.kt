/*
 * Fetches feed posts, likes, reports and deletions from the remote feed service and caches posts
 * with their authors and products in local DAOs. Each network method returns a new
 * FdMutableLiveData that is marked loading, subscribes to the observed service call, and then
 * reports success or error from the callbacks. When isBlockActive is set, results pass through the
 * block list kept for userId before they are published. The suspend methods only write or reset
 * local rows and tag each row with a source so that later queries can tell the profile, feed and
 * notification copies apart.
 */
package com.galtania.data.fdbr.repository.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdbr.local.dao.FeedDao
import com.galtania.data.fdbr.local.dao.ProductDao
import com.galtania.data.fdbr.network.service.FeedService
import com.galtania.data.fdbr.response.feed.DeleteRes
import com.galtania.data.fdbr.response.feed.FeedLikePostRes
import com.galtania.data.fdbr.response.feed.mapToFeed
import com.galtania.data.fdbr.response.feed.mapToFeedList
import com.galtania.data.fdbr.response.review.ReviewLikeResponse
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.data.utils.filterBlockedUsers
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.feed.FeedLikeReq
import com.galtania.domain.fdbr.request.feed.ReportReq
import com.galtania.domain.fdbr.request.review.ReviewLikeRequest
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

/**
 * Every DAO is nullable with a null default, so with a missing DAO the local writes do nothing and
 * feeds() returns null. isBlockActive and userId decide whether remote results are filtered by
 * blocked users.
 */
open class FeedRepository(
    private val feedDao: FeedDao? = null,
    private val userDao: UserDao? = null,
    private val productDao: ProductDao? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {

    private val feedApi = FeedService.init()
    private val feedApiV2 = FeedService.init(true)

    /**
     * Reads cached posts as live data, drops null relation entries and turns a null list into an
     * empty one.
     */
    open fun feeds(id: Int): LiveData<List<Post>>? =
        feedDao?.getFeeds(id)?.map { listPostEntityRelation ->
            listPostEntityRelation.orEmpty().mapNotNull { it?.mapToPost() }
        }

    /**
     * Loads one post through the detail endpoint and maps it to Feed. Unlike detailPost, no block
     * check is applied here.
     */
    open fun feed(userId: Int, feedId: Int, type: String) = FdMutableLiveData<Feed>().apply {
        isLoading()

        val call = feedApiV2.detail(feedId).observe()
        call
            ?.map { it.mapToFeed() }
            ?.subscribe({ item ->
                item?.let {
                    isSuccess(it)
                }
            }, {
                isError(it)
            })
    }

    open fun feedsUser(id: Int, nextId: Int? = null) = FdMutableLiveData<List<Feed>>().apply {
        isLoading()

        // Unlike listfeed, no meta code check is made here: any mapped response counts as success.
        val call = feedApiV2.feedUser(id, nextId).observe()
        call?.map { it.mapToFeedList() }?.subscribe({
            it?.let {
                if (isBlockActive.not()) {
                    isSuccess(it)
                } else {
                    // With no blockDao the block list is empty, so no posts are removed.
                    val blockList = blockDao?.getBlockedUserList(userId) ?: emptyList()
                    isSuccess(it.filterBlockedUsers(blockList))
                }
            }
        }, {
            isError(it)
        })
    }

    open fun listfeed(id: Int, nextId: Int? = null) = FdMutableLiveData<List<Feed>>().apply {
        isLoading()

        val call = feedApiV2.feed(nextId).observe()
        call?.map { it.mapToFeedList() }?.subscribe({
            it?.let {
                // A response can arrive successfully but carry an error code in its meta. For
                // example, code 404 falls outside 200..299 and is turned into an error result that
                // uses the meta message.
                if (it.meta?.code in 200..299) {
                    if (isBlockActive.not()) {
                        isSuccess(it)
                    } else {
                        val blockList = blockDao?.getBlockedUserList(userId) ?: emptyList()
                        isSuccess(it.filterBlockedUsers(blockList))
                    }
                } else {
                    isErrorFromMeta(listOf(ErrorDataResponse("", it.meta?.message, it.meta?.message))
                    )
                }
            }
        }, {
            isError(it)
        })
    }

    open fun likePost(feedId: Int, state: Boolean) = FdMutableLiveData<FeedLikePostRes>().apply {
        isLoading()

        val call = feedApiV2.likePost(feedId, FeedLikeReq(state)).observe()

        call?.subscribe({
            it?.let {
                isSuccess(it)
            }
        }, {
            // Runs after isError, so it amends whatever value is current at that point. If that
            // value is null, the ?. call skips the assignment and no payload is attached.
            isError(it)
            // Attach the attempted like state to the error result
            this.value?.payload = PayloadResponse(
                this.value?.meta,
                FeedLikePostRes(null, feedId, if (state) "y" else "n")
            )
        })
    }

    open fun likeReview(reviewId: Int, state: Boolean) =
        FdMutableLiveData<ReviewLikeResponse>().apply {
            isLoading()

            // The review id is passed by name to ReviewLikeRequest, while state is passed by
            // position.
            val call = feedApiV2.likeReview(
                    ReviewLikeRequest(
                        state,
                        id = reviewId
                    )
                ).observe()

            call?.subscribe({
                it?.let {
                    isSuccess(it)
                }
            }, {
                isError(it)
                // Attach the attempted like state to the error result
                this.value?.payload = PayloadResponse(
                    this.value?.meta,
                    ReviewLikeResponse(state, reviewId)
                )
            })
        }

    open fun report(commentId: Int, type: String) = FdMutableLiveData<ReportReq>().apply {
        isLoading()

        val call = feedApiV2.report(ReportReq(commentId, type)).observe()
        call?.subscribe({ item ->
            item?.let {
                isSuccess(item)
            }
        }, {
            isError(it)
        })
    }

    open fun delete(id: Int) = FdMutableLiveData<DeleteRes>().apply {
        isLoading()

        val call = feedApiV2.delete(id).observe()
        call
            ?.subscribe({
                it?.let { item ->
                    if (item.meta?.message == "success") {
                        item.data?.id = id
                    }
                    isSuccess(item)
                }
            }, {
                isError(it)
            })
    }

    open fun detailPost(postId: Int) = FdMutableLiveData<Feed>().apply {
        isLoading()

        val call = feedApiV2.detailPost(postId).observe()
        call
            ?.map { it.mapToFeed() }
            ?.subscribe({ item ->
                item?.let {

                    if (isBlockActive.not()) {
                        isSuccess(item)
                    } else {
                        // A post with no author id is checked as user 0 through orZero.
                        val isUserBlock =
                            blockDao?.isBlocked(userId, item.data?.user?.id.orZero()).orFalse()
                        if (isUserBlock) {
                            // A blocked author turns a fetched post into a BLOCK_USER error, so
                            // the post is never published.
                            isError(NetworkException(MetaResponse(TypeConstant.NetworkType.BLOCK_USER, "User is Blocked"))
                            )
                        } else {
                            isSuccess(item)
                        }
                    }
                }
            }, {
                isError(it)
            })
    }

    /**
     * Caches posts for a profile list. Each author is saved before its post, and the post's userId
     * is copied from the nested user so the local rows can be linked.
     */
    suspend fun insert(feeds: List<Feed>) {
        feeds.forEach {

            it.user?.let { item ->
                item.resource = UserSourceEnum.PROFILE_POST_LIST
                userDao?.insertOrUpdate(item)
            }

            it.resource = FeedSourceEnum.PROFILE
            it.userId = it.user?.id
            feedDao?.insertOrUpdate(it, "profile")
        }
    }

    suspend fun changeLikePost(feedId: Int, state: Boolean, totalLike: Int) {
        feedDao?.changeLikePost(feedId, state, totalLike)
    }

    suspend fun insertProduct(product: Product) {
        productDao?.insert(product)
    }

    /**
     * Removes only the local copy; the remote delete is done by delete().
     */
    suspend fun deletePost(id: Int) {
        feedDao?.delete(id)
    }

    suspend fun insertFeeds(feeds: List<Feed>) {
        feeds.forEach {

            it.user?.let { item ->
                item.resource = UserSourceEnum.FEED_LIST
                userDao?.insertOrUpdate(item)
            }

            it.resource = FeedSourceEnum.FEED
            it.userId = it.user?.id

            // Only the first product and that product's first review are linked. For example,
            // products [A(id 5, reviews [r9, r10])] give productId 5 and reviewId 9. With no
            // products, both fields keep their existing values.
            if (it.products.isNullOrEmpty().not()) {
                it.productId = it.products?.first()?.id
                if (it.products?.first()?.review.isNullOrEmpty().not()) {
                    it.reviewId = it.products?.first()?.review?.first()?.id
                }
            }

            feedDao?.insertOrUpdate(it, "feed")
        }
    }

    /**
     * Unlike the other insert methods, the caller supplies the source key. The author's userId is
     * set to its own id before the author is stored.
     */
    suspend fun insertFeedDetail(feed: Feed, source: String) {
        feed.user?.let {
            it.resource = UserSourceEnum.NOTIFICATION
            it.userId = it.id
            userDao?.insertOrUpdate(it)
        }
        feed.resource = FeedSourceEnum.NOTIFICATION
        if (feed.products.isNullOrEmpty().not()) {
            feed.productId = feed.products?.first()?.id
            if (feed.products?.first()?.review.isNullOrEmpty().not()) {
                feed.reviewId = feed.products?.first()?.review?.first()?.id
            }
        }
        feedDao?.insertOrUpdate(feed, source)
    }

    /**
     * Clears the feed list cache through the DAO's reset.
     */
    suspend fun deleteListFeed() {
        feedDao?.resetListFeed()
    }

    suspend fun resetProductFeed() {
        productDao?.resetProductFeed()
    }

    suspend fun updateFeed(feedId: Int, caption: String) {
        feedDao?.updateFeed(feedId, caption)
    }

    suspend fun update(feed: Feed) {
        feedDao?.update(feed)
    }

    /**
     * Moves an already cached post to another source tag without rewriting the post itself.
     */
    suspend fun updateFeedSource(feedId: Int, resource: String) {
        feedDao?.updateSourceFeed(feedId, resource)
    }

    /**
     * Deletes only the cached posts of this user that carry the given source tag.
     */
    suspend fun deleteFeedProfileUser(userId: Int, resource: String) {
        feedDao?.deleteFeedProfileUser(userId, resource)
    }
}
