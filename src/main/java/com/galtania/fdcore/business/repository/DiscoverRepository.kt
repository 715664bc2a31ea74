/*
 * Fetches discover, hashtag and brand feed pages from a remote feed service into observable
 * holders, optionally dropping posts by blocked users, and stores feed pages locally with sort
 * positions. Each fetch method creates a fresh FdMutableLiveData, marks it loading, subscribes to
 * the service call mapped to Feed lists, and then posts success or error. Callers observe the
 * returned holder, because the result arrives asynchronously. The insert methods save each post's
 * author to the user table before the post itself, and deleteDiscover clears local discover data
 * by source.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.fdcore.application.entity.Feed
import com.galtania.fdcore.application.schema.request.discover.DiscoverReq
import com.galtania.fdcore.application.schema.response.feed.mapToFeedList
import com.galtania.fdcore.business.api.FeedService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.fdcore.business.dao.FeedDao
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.fdcore.util.helper.filterBlockedUsers

/**
 * The lambdas below redeclare body and response with the same names as their outer parameters,
 * which this suppression allows.
 */
@Suppress("NAME_SHADOWING")
class DiscoverRepository(
    private val feedDao: FeedDao? = null,
    private val userDao: UserDao? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {
    /**
     * Created once per repository; if it is null, every fetch method returns a holder that this
     * class never marks as loading, success or error.
     */
    private val feedV2Api: FeedService? = FeedService.init(true)
    fun discovers(body: DiscoverReq?): FdMutableLiveData<List<Feed>> {
        val data = FdMutableLiveData<List<Feed>>()
        // A null body also returns the holder without starting any request.
        body?.let { body ->
            feedV2Api?.let {
                data.isLoading()
                it.discover(body).observe()?.map { it.mapToFeedList() }
                    ?.subscribe({ response ->
                        response?.let { response ->
                            if (isBlockActive) {
                                // The block list is read for userId on each response; with no DAO
                                // the list is empty, so no posts are removed.
                                val blockedUsers: List<BlockUserEntity> =
                                    blockDao?.getBlockedUserList(userId)
                                        ?: listOf()
                                data.isSuccess(response.filterBlockedUsers(blockedUsers))
                            } else {
                                // A null mapped response posts nothing, so the holder stays in its
                                // loading state.
                                data.isSuccess(response)
                            }
                        }
                    }, { data.isError(it) })
            }
        }
        return data
    }
    fun feedHashtag(body: DiscoverReq?): FdMutableLiveData<List<Feed>> {
        val data = FdMutableLiveData<List<Feed>>()
        body?.let { body ->
            feedV2Api?.let {
                data.isLoading()
                it.hashtag(body).observe()?.map { it.mapToFeedList() }
                    ?.subscribe({ response ->
                        response?.let { response ->
                            if (isBlockActive) {
                                val blockedUsers: List<BlockUserEntity> =
                                    blockDao?.getBlockedUserList(userId)
                                        ?: listOf()
                                data.isSuccess(response.filterBlockedUsers(blockedUsers))
                            } else {
                                data.isSuccess(response)
                            }
                        }
                    }, { data.isError(it) })
            }
        }
        return data
    }
    fun feedBrand(body: DiscoverReq?): FdMutableLiveData<List<Feed>> {
        val data = FdMutableLiveData<List<Feed>>()
        body?.let { body ->
            feedV2Api?.let {
                data.isLoading()
                val map = HashMap<String,Int>().apply {
                    // The limit defaults to 18, and next_id is sent only when present; for
                    // example, limit null and next_id 42 give {limit=18, next_id=42}.
                    put("limit",body.limit ?: 18)
                    body.next_id?.let {
                        put("next_id",it)
                    }
                }
                // A null brandSlug is sent as an empty string.
                it.getPostFromBrand(body.brandSlug ?: "",map).observe()?.map { it.mapToFeedList() }
                    ?.subscribe({ response ->
                        response?.let { response ->
                            if (isBlockActive) {
                                val blockedUsers: List<BlockUserEntity> =
                                    blockDao?.getBlockedUserList(userId)
                                        ?: listOf()
                                data.isSuccess(response.filterBlockedUsers(blockedUsers))
                            } else {
                                data.isSuccess(response)
                            }
                        }
                    }, { data.isError(it) })
            }
        }
        return data
    }
    suspend fun insert(feeds: List<Feed>, position: Int, source: Enum<FeedSourceEnum>) {
        // Sort positions rise by one per feed starting at position, so position 10 with three
        // feeds gives 10, 11 and 12, keeping the list order.
        var index = position
        feeds.forEach { feed ->
            feed.user?.let {
                // The author is tagged PROFILE_POST_LIST whatever the feed source.
                it.resource = UserSourceEnum.PROFILE_POST_LIST
                userDao?.insertOrUpdate(it)
            }
            feed.resource = source
            // This is null when the post has no author.
            feed.userId = feed.user?.id
            feed.sorting = index++
            feedDao?.insertOrUpdate(feed, "discover")
        }
    }
    suspend fun insert(feed: Feed, position: Int, source: Enum<FeedSourceEnum>) {
        feed.user?.let {
            it.resource = UserSourceEnum.PROFILE_POST_LIST
            userDao?.insertOrUpdate(it)
        }
        feed.resource = source
        feed.userId = feed.user?.id
        // Unlike the list overload, the position is used as given and is not incremented.
        feed.sorting = position
        feedDao?.insertOrUpdate(feed, "discover")
    }
    suspend fun deleteDiscover(source: Enum<FeedSourceEnum>) {
        // Only DISCOVER resets discover data; every other source, whatever its value, resets
        // hashtag data instead.
        when (source) {
            FeedSourceEnum.DISCOVER -> {
                feedDao?.resetDiscover()
            }
            else -> {
                feedDao?.resetDiscoverHashtag()
            }

        }
    }
}
