/*
 * Bridges the remote discover and hashtag endpoints with the local feed and user tables.
 * discovers() starts a request and reports loading, then success or error, through the
 * AmMutableLiveData it returns. The insert overloads store fetched feeds and their authors with a
 * source tag and sort position, discover() reads stored posts back, and deleteDiscover() clears
 * stored rows for a source. Both DAOs may be null, in which case every database step quietly does
 * nothing.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.relation.Post
import com.galtania.android.application.model.FeedSource
import com.galtania.android.application.model.UserSource
import com.galtania.android.application.schema.request.discover.DiscoverReq
import com.galtania.android.business.api.Feed
import com.galtania.android.business.dao.FeedDao
import com.galtania.android.business.dao.UserDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.google.gson.Gson

class DiscoverRepository(private val feedDao: FeedDao? = null, private val userDao: UserDao? = null) {

    /**
     * When init() yields null, discovers() returns a LiveData on which no state is ever set.
     */
    private val feedApi = Feed.init()

    fun discover(source: String): LiveData<List<Post>>? = feedDao?.getDiscovers(source)

    fun discovers(body: DiscoverReq? = DiscoverReq(emptyList()),
                  isHashtag: Boolean = false): AmMutableLiveData<List<com.galtania.android.application.entity.Feed>> {
        val data = AmMutableLiveData<List<com.galtania.android.application.entity.Feed>>()
        feedApi?.let { http ->
            data.isLoading()
            http.run {
                val observable = when (isHashtag) {
                    true -> {
                        // Hashtag mode changes the caller's request object in place: the exclude
                        // list moves into ids, exclude is cleared and rangeTime is set to "l".
                        body?.ids = body?.exclude
                        body?.exclude = null
                        body?.rangeTime = "l"
                        hashtag(body)
                    }
                    else -> {
                        discover(body)
                    }
                }
                // If the chosen call returns a null observable, nothing is subscribed and the data
                // stays in its loading state.
                observable?.observe()
            }?.subscribe({
                // A null payload posts neither success nor error, leaving the data in its loading
                // state.
                it?.let { payload ->
                    Gson().toJson(payload)
                    data.isSuccess(payload)
                }
            }, { error ->
                data.isError(error)
            })
        }

        return data
    }

    suspend fun insert(
        feeds: List<com.galtania.android.application.entity.Feed>,
        position: Int,
        source: Enum<FeedSource>
    ) {
        // Positions run on from the start value, one per feed; position 10 with three feeds gives
        // sorting 10, 11 and 12.
        var sorting = position
        feeds.forEach { feed ->
            feed.user?.let {
                it.resource = UserSource.PROFILE_POST_LIST
                userDao?.insertOrUpdate(it)
            }
            feed.apply {
                this.resource = source
                this.userId = this.user?.id
                this.sorting = sorting++
                feedDao?.insertOrUpdate(this, "discover")
            }
        }
    }
    /**
     * Single-feed form of the batch insert above, storing the given position unchanged.
     */
    suspend fun insert(
        feed: com.galtania.android.application.entity.Feed,
        position: Int,
        source: Enum<FeedSource>
    ) {
        feed.user?.let {
            it.resource = UserSource.PROFILE_POST_LIST
            userDao?.insertOrUpdate(it)
        }
        feed.apply {
            this.resource = source
            this.userId = this.user?.id
            this.sorting = position
            feedDao?.insertOrUpdate(this, "discover")
        }
    }


    suspend fun deleteDiscover(source: Enum<FeedSource>) {
        // Only FeedSource.DISCOVER clears discover rows; every other source clears the hashtag
        // rows.
        when (source) {
            FeedSource.DISCOVER -> {
                feedDao?.resetDiscover()
            }
            else -> {
                feedDao?.resetDiscoverHashtag()
            }
        }
    }
}
