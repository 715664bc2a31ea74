/*
 * Fetches discover, hashtag and brand feeds from the v2 feed API and stores feed entries with
 * their users through local DAOs. Each fetch method creates a new live data holder, marks it
 * loading, maps the response to a Feed list, and publishes success or error on that same holder.
 * When block filtering is on, posts by users in the block table for userId are removed before
 * success is published. The insert methods save each user first, then its feed with a sort
 * position, and deleteDiscover clears stored rows by source. Every DAO defaults to null, and each
 * DAO call is skipped when its DAO is missing.
 */
package com.galtania.data.fdbr.repository.discover

import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdbr.local.dao.FeedDao
import com.galtania.data.fdbr.network.service.FeedService
import com.galtania.data.fdbr.response.feed.mapToFeedList
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.data.utils.filterBlockedUsers
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.request.feed.DiscoverReq
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

class DiscoverRepository(
    private val feedDao: FeedDao? = null,
    private val userDao: UserDao? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {

    /**
     * Used through ?.let, so if this is null every fetch method returns a holder that never leaves
     * its initial state.
     */
    private val feedV2Api = FeedService.init(isV2 = true)

    fun discovers(body: DiscoverReq?): FdMutableLiveData<List<Feed>> {
        val data: FdMutableLiveData<List<Feed>> = FdMutableLiveData()
        // A null request returns a holder that is never set to loading, success or error.
        if (body == null) return data

        feedV2Api?.let { api ->
            data.isLoading()
            api.discover(body)
                .observe()
                ?.map {
                    it.mapToFeedList()
                }
                ?.subscribe(
                    {
                        // A null mapped list publishes nothing, leaving the holder in its loading
                        // state.
                        it?.let { it ->
                            if (!isBlockActive) {
                                data.isSuccess(it)
                            } else {
                                // Drop posts from users the current user has blocked
                                val mList = blockDao?.getBlockedUserList(userId) ?: emptyList()
                                data.isSuccess(it.filterBlockedUsers(mList))
                            }
                        }
                    }, {
                        data.isError(it)
                    }
                )
        }
        return data
    }

    fun feedHashtag(body: DiscoverReq?): FdMutableLiveData<List<Feed>> {
        val data: FdMutableLiveData<List<Feed>> = FdMutableLiveData()
        if (body == null) return data

        feedV2Api?.let { api ->
            data.isLoading()
            api.hashtag(body)
                .observe()
                ?.map {
                    it.mapToFeedList()
                }
                ?.subscribe(
                    {
                        it?.let { it ->
                            if (!isBlockActive) {
                                data.isSuccess(it)
                            } else {
                                val mList = blockDao?.getBlockedUserList(userId) ?: emptyList()
                                data.isSuccess(it.filterBlockedUsers(mList))
                            }
                        }
                    }, {
                        data.isError(it)
                    }
                )
        }
        return data
    }

    fun feedBrand(body: DiscoverReq?): FdMutableLiveData<List<Feed>> {
        val data: FdMutableLiveData<List<Feed>> = FdMutableLiveData()
        if (body == null) return data

        feedV2Api?.let { api ->
            data.isLoading()
            val req = hashMapOf<String, Int>()
            // The page size falls back to 18 when the request has none.
            req["limit"] = body.limit ?: 18
            // next_id is sent only when present, so a request without it asks for the first page.
            body.next_id?.let { req["next_id"] = it }
            api.getPostFromBrand(body.brandSlug ?: "", req)
                .observe()
                ?.map {
                    it.mapToFeedList()
                }
                ?.subscribe(
                    {
                        it?.let { it ->
                            if (!isBlockActive) {
                                data.isSuccess(it)
                            } else {
                                val mList = blockDao?.getBlockedUserList(userId) ?: emptyList()
                                data.isSuccess(it.filterBlockedUsers(mList))
                            }
                        }
                    }, {
                        data.isError(it)
                    }
                )
        }
        return data
    }

    suspend fun insert(
        feeds: List<Feed>,
        position: Int,
        source: Enum<FeedSourceEnum>,
    ) {
        // Positions count up from the given start, one per feed; a start of 5 with three feeds
        // gives sortings 5, 6 and 7.
        var mPosition = position
        feeds.forEach {
            val user = it.user
            // The user is tagged and saved before its feed, and the feed keeps only the user's id
            // as its link.
            user?.resource = UserSourceEnum.PROFILE_POST_LIST
            user?.let { userDao?.insertOrUpdate(it) }

            it.resource = source
            it.userId = user?.id
            it.sorting = mPosition++
            feedDao?.insertOrUpdate(it, resource = "discover")
        }
    }

    suspend fun insert(
        feed: Feed,
        position: Int,
        source: Enum<FeedSourceEnum>,
    ) {
        val user = feed.user
        user?.resource = UserSourceEnum.PROFILE_POST_LIST
        user?.let { userDao?.insertOrUpdate(it) }

        feed.resource = source
        feed.userId = user?.id
        // The single-feed insert stores the position as given, with no increment.
        feed.sorting = position
        feedDao?.insertOrUpdate(feed, resource = "discover")
    }

    suspend fun deleteDiscover(source: Enum<FeedSourceEnum>) {
        // Every source other than DISCOVER clears the hashtag rows, not only a hashtag source.
        if (source == FeedSourceEnum.DISCOVER) {
            feedDao?.resetDiscover()
        } else {
            feedDao?.resetDiscoverHashtag()
        }
    }
}
