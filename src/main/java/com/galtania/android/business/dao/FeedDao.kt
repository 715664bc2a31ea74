/*
 * Reads and writes feed posts and two per-user paging records in Room. Posts share one feeds table
 * split by a source column, so lookups, reads and resets each filter on source values such as
 * feed, profile or discover. The feed and profile paging records each hold a list of visible items
 * and a next id. Their insertOrUpdate helpers merge an incoming page into the stored record
 * instead of overwriting it, and the LiveData queries deliver the result to observers once the
 * writes land.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtania.android.application.entity.Feed
import com.galtania.android.application.entity.paging.PagingFeed
import com.galtania.android.application.entity.paging.PagingProfilePost
import com.galtania.android.application.entity.relation.Post

@Dao
interface FeedDao {

    /**
     * Unlike the list insert, this single insert is not suspend, so Room runs it on the calling
     * thread, including when insertOrUpdate calls it from a coroutine.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = Feed::class)
    fun insert(feed: Feed)

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = Feed::class)
    suspend fun update(feed: Feed)

    @Query("UPDATE feeds SET caption =:caption WHERE id = :feedId")
    suspend fun updateFeed(feedId: Int, caption: String?)

    @Query("UPDATE feeds SET source =:source WHERE id = :feedId")
    suspend fun updateSourceFeed(feedId: Int, source: String?)

    /**
     * The liked flag and the like count change in one statement, so both are written together.
     */
    @Query("UPDATE feeds SET is_liked =:liked, total_like =:totalLike WHERE id = :feedId")
    suspend fun changeLikePost(feedId: Int, liked: Boolean, totalLike: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feeds: List<Feed?>?)

    /**
     * Both id and source must match, so a row stored under another source is not found and
     * insertOrUpdate then inserts the incoming feed.
     */
    @Query("SELECT * FROM feeds WHERE id = :id AND source = :resource LIMIT 1")
    fun getFeedSingle(id: Int, resource: String?): Feed?

    @Query("SELECT * FROM feeds WHERE source = 'feed' OR source = 'profile'")
    fun getListFeed(): LiveData<List<Post>?>?

    @Query("SELECT * FROM feeds WHERE source = 'feed' ORDER BY timestamp DESC")
    fun getFeeds(userId: Int): LiveData<List<Post>?>?

    @Query("SELECT * FROM feeds WHERE source = 'discover' ORDER BY timestamp DESC")
    fun getDiscovers(source: String): LiveData<List<Post>?>?

    @Query("SELECT * FROM paging_feed WHERE user_id = :userId LIMIT 1")
    fun getPagingFeed(userId: Int): LiveData<PagingFeed?>?

    @Query("SELECT * FROM paging_feed WHERE user_id = :userId LIMIT 1")
    fun getPagingFeedSingle(userId: Int): PagingFeed?

    @Query("SELECT * FROM paging_profile_post WHERE user_id = :userId LIMIT 1")
    fun getPagingProfilePost(userId: Int): LiveData<PagingProfilePost?>

    @Query("SELECT * FROM paging_profile_post WHERE user_id = :userId LIMIT 1")
    fun getPagingProfilePostSingle(userId: Int): PagingProfilePost?

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = PagingProfilePost::class)
    fun insertPagingProfilePost(pagingProfilePost: PagingProfilePost)

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = PagingProfilePost::class)
    suspend fun updatePagingProfilePost(pagingProfilePost: PagingProfilePost)

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = PagingFeed::class)
    fun insertPagingFeed(pagingFeed: PagingFeed)

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = PagingFeed::class)
    suspend fun updatePagingFeed(pagingFeed: PagingFeed)

    /**
     * Removes the row with this id whatever its source.
     */
    @Query("DELETE FROM feeds WHERE id = :id")
    suspend fun delete(id: Int);

    @Query("DELETE FROM feeds")
    suspend fun resetTable()

    @Query("DELETE FROM feeds WHERE source = 'discover'")
    suspend fun resetDiscover()

    @Query("DELETE FROM feeds WHERE source = 'discover_hashtag'")
    suspend fun resetDiscoverHashtag()

    @Query("DELETE FROM feeds WHERE source = 'feed'")
    suspend fun resetListFeed()

    @Query("DELETE FROM paging_feed")
    suspend fun resetPaginationFeed()

    @Query("DELETE FROM paging_feed WHERE user_id = :userId")
    suspend fun resetPagination(userId: Int)

    @Query("DELETE FROM feeds WHERE source = :resource AND user_id = :userId")
    suspend fun deleteFeedProfileUser(userId: Int, resource: String);

    suspend fun insertOrUpdatePaging(data : PagingProfilePost) {
        // A record without userId can't be looked up, so it is inserted directly and the method
        // returns.
        val local = getPagingProfilePostSingle(data.userId ?: return run { insertPagingProfilePost(data) })
        if (local == null) {
            insertPagingProfilePost(data)
        } else {
            // Stored and incoming visible items are merged as a set, so duplicates collapse. If
            // the stored list is null, the incoming items are saved. If only the incoming list is
            // null, the stored items are kept.
            val dataArrays = local.visiblePostItems?.toMutableSet()
            val dataArraysNew = data.visiblePostItems
            if (dataArraysNew != null && dataArrays != null) {
                dataArrays.addAll(dataArraysNew)
            }
            // For example, stored items [1, 2] and incoming [2, 3] give [1, 2, 3]; the set keeps
            // insertion order, so stored items come first.
            data.visiblePostItems = dataArrays ?: dataArraysNew

            // Keep the smaller of the stored and incoming next ids
            if (local.nextId != null && data.nextId != null) {
                val localId = data.nextId ?: 0
                val nextId = local.nextId ?: localId
                // For example, stored 40 with incoming 60 gives 40, and stored 60 with incoming 40
                // keeps 40.
                if (localId > nextId) {
                    data.nextId = nextId
                }
            }

            // A stored null next id overrides any incoming value, so once the stored record has
            // none, merging here never sets one again.
            if (local.nextId == null) {
                data.nextId = null
            }

            // The incoming record, now carrying the merged items and next id, is written over the
            // stored row, so its other fields replace the stored ones.
            updatePagingProfilePost(data)
        }
    }

    suspend fun insertOrUpdatePagingFeed(data : PagingFeed) {
        // Same merge as insertOrUpdatePaging, applied to the feed paging record: a missing userId
        // or an unknown user inserts, otherwise items are merged and the next id reconciled.
        val local = getPagingFeedSingle(data.userId ?: return run { insertPagingFeed(data) })
        if (local == null) {
            insertPagingFeed(data)
        } else {
            // A set drops repeated items. A null stored list takes the incoming items, and a null
            // incoming list keeps the stored items.
            val dataArrays = local.visibleFeedItems?.toMutableSet()
            val dataArraysNew = data.visibleFeedItems
            if (dataArraysNew != null && dataArrays != null) {
                dataArrays.addAll(dataArraysNew)
            }
            data.visibleFeedItems = dataArrays ?: dataArraysNew

            // Keep the smaller of the stored and incoming next ids
            if (local.nextId != null && data.nextId != null) {
                val localId = data.nextId ?: 0
                val nextId = local.nextId ?: localId
                if (localId > nextId) {
                    data.nextId = nextId
                }
            }

            // For example, stored null with incoming 25 gives null.
            if (local.nextId == null) {
                data.nextId = null
            }

            updatePagingFeed(data)
        }
    }

    suspend fun insertOrUpdate(feed : Feed, resource : String) {
        // A feed without id skips the lookup and is inserted directly.
        val local = getFeedSingle(feed.id ?: return run { insert(feed) }, resource)
        if (local == null) {
            insert(feed)
        } else {
            // When likes, comments, products, caption and image all match, the stored row is
            // written back, so its other columns keep their stored values; any difference writes
            // the incoming feed whole. The resource argument only narrows the lookup and is not
            // written into the feed.
            if (
                local.totalLike == feed.totalLike &&
                local.totalComment == feed.totalComment &&
                local.totalProduct == feed.totalProduct &&
                local.caption == feed.caption &&
                local.image == feed.image
                ) {
                update(local)
            } else {
                update(feed)
            }
        }
    }

}
