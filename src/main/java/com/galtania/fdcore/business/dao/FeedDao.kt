/*
 * Keeps feed posts in Room together with two per-user paging records, one for profile posts and
 * one for the home feed. Each upsert runs in a transaction that reads the stored row first and
 * then chooses between insert and update. The paging upserts merge the stored visible ids and next
 * cursor into the incoming object before writing it. Deletes are scoped by the source column, so
 * the feed, discover and discover-hashtag sets can be cleared separately.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.fdcore.application.entity.Feed
import com.galtania.fdcore.application.entity.paging.PagingFeed
import com.galtania.fdcore.application.entity.paging.PagingProfilePost
import com.galtania.fdcore.application.entity.relation.PostEntityRelation

@Dao
interface FeedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feeds: List<Feed>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feed: Feed)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(feed: Feed)

    /**
     * Matches on both id and source, so a post stored under one source is not found when looking
     * under another.
     */
    @Query(value = "SELECT * from feed " +
            "WHERE feed.id = :id AND feed.source = :resource LIMIT 1")
    fun getFeedSingle(id: Int, resource: String): Feed?

    @Query(value = "SELECT * FROM feed " +
            "LEFT JOIN paging_feed_crossref ON paging_feed_crossref.feedId = feed.id " +
            "LEFT JOIN paging_feed ON paging_feed_crossref.userId = paging_feed.userId " +
            "WHERE paging_feed.userId = :userId OR paging_feed.userId is NULL AND feed.isProduct = 0 " +
            "GROUP BY feed.id " +
            "ORDER BY COALESCE(feed.lastUpdate, feed.dateTime) DESC")
    /**
     * AND binds tighter than OR. A row therefore passes when it is linked to this user's paging
     * row, or when it has no paging row and is not a product. GROUP BY feed.id collapses the
     * duplicates the joins produce, and rows are ordered newest first by lastUpdate, falling back
     * to dateTime.
     */
    fun getFeeds(userId: Int): LiveData<List<PostEntityRelation>>

    @Transaction
    suspend fun insertOrUpdate(feed: Feed, resource: String) {
        // A feed without an id cannot be looked up, so it goes straight to insert, where REPLACE
        // still applies on key conflicts.
        if (feed.id != null) {
            val feedDb = getFeedSingle(feed.id!!, resource)
            if (feedDb != null) {
                // When likes, comments, products, caption and image all match, the stored row is
                // written back as it is. Any difference writes the incoming feed over it.
                if(
                        feedDb.totalLike == feed.totalLike &&
                        feedDb.totalComment == feed.totalComment &&
                        feedDb.totalProduct == feed.totalProduct &&
                        feedDb.caption == feed.caption &&
                        feedDb.image == feed.image) {

                    update(feedDb)
                } else {
                    update(feed)
                }
            } else {
                insert(feed)
            }
        } else {
            insert(feed)
        }
    }

    /**
     * Only rows whose source is 'feed' are removed, so the same id under another source stays.
     */
    @Query(value = "DELETE FROM feed WHERE feed.id = :id AND feed.source = 'feed'")
    suspend fun delete(id: Int)

    @Query(value = "DELETE FROM feed WHERE source = 'feed'")
    suspend fun resetTable()

    /**
     * Updates every row with this id, whatever its current source.
     */
    @Query(value = "UPDATE feed SET source = :resource WHERE id = :feedId")
    suspend fun updateSourceFeed(feedId: Int, resource: String)

    /**
     * Removes this user's posts of the given source that are linked in paging_feed_crossref to
     * userId 0.
     */
    @Query(value = "DELETE FROM feed WHERE feed.id IN ( SELECT feedId FROM paging_feed_crossref WHERE userId = 0) AND feed.userId = :userId AND source = :resource")
    suspend fun deleteFeedProfileUser(userId: Int, resource: String)

    @Query(value = "UPDATE feed SET totalLike = :totalLike, isLiked = :liked WHERE id = :feedId")
    suspend fun changeLikePost(feedId: Int, liked: Boolean, totalLike: Int)

    @Query(value = "UPDATE feed SET caption = :caption WHERE id = :feedId")
    suspend fun updateFeed(feedId: Int, caption: String)

    /**
     * PAGINATION PROFILE
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPagingProfilePost(pagingProfilePost: PagingProfilePost)

    @Query(value = "SELECT * from paging_profile_post " +
            "WHERE paging_profile_post.userId = :userId")
    fun getPagingProfilePost(userId: Int): LiveData<PagingProfilePost>


    @Query(value = "SELECT * from paging_profile_post " +
            "WHERE paging_profile_post.userId = :userId")
    /**
     * Blocking one-shot read used inside insertOrUpdatePaging. getPagingProfilePost gives the same
     * row as LiveData.
     */
    fun getPagingProfilePostSingle(userId: Int): PagingProfilePost?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePagingProfilePost(pagingProfilePost: PagingProfilePost)

    @Transaction
    suspend fun insertOrUpdatePaging(pagingProfilePost: PagingProfilePost) {
        // Without a userId there is no stored row to merge with, so the record is inserted as
        // given.
        if (pagingProfilePost.userId != null) {
            val pagingDb = getPagingProfilePostSingle(pagingProfilePost.userId!!)
            if (pagingDb != null) {
                // Visible ids are merged as a set union, so stored {1,2} plus incoming {2,3} gives
                // {1,2,3}. A null stored set keeps the incoming ids.
                val newVisibleItems: MutableSet<Int>? = pagingDb.visiblePostItems?.toMutableSet()
                val visibleItems = pagingProfilePost.visiblePostItems
                if (visibleItems != null && newVisibleItems != null)
                    newVisibleItems.addAll(visibleItems)
                pagingProfilePost.visiblePostItems = newVisibleItems ?: visibleItems

                // Keeps the smaller cursor. Stored 10 with incoming 20 gives 10, and stored 20
                // with incoming 10 also gives 10.
                if (pagingDb.nextId != null && pagingProfilePost.nextId != null) {
                    if ((pagingProfilePost.nextId ?: 0) > (pagingDb.nextId ?: pagingProfilePost.nextId ?: 0))
                        pagingProfilePost.nextId = pagingDb.nextId
                }


                // A stored null cursor forces null, and an incoming null is left as null. So once
                // either side holds null, null is written.
                if (pagingDb.nextId == null)
                    pagingProfilePost.nextId = null



                // The incoming object, now carrying the merged ids and cursor, overwrites the
                // stored row.
                updatePagingProfilePost(pagingProfilePost)
            } else {
                insertPagingProfilePost(pagingProfilePost)
            }
        } else {
            insertPagingProfilePost(pagingProfilePost)
        }
    }

    @Query(value = "DELETE FROM paging_profile_post WHERE paging_profile_post.userId = :userId")
    suspend fun resetPagination(userId: Int)

    /**
     * PAGINATION FEED HOME
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPagingFeed(pagingFeed: PagingFeed)

    @Query(value = "SELECT * from paging_feed " +
            "WHERE paging_feed.userId = :userId")
    fun getPagingFeed(userId: Int): LiveData<PagingFeed>

    @Query(value = "SELECT * from paging_feed " +
            "WHERE paging_feed.userId = :userId")
    fun getPagingFeedSingle(userId: Int): PagingFeed?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePagingFeed(pagingFeed: PagingFeed)

    /**
     * Clears paging rows for every user, unlike resetPagination, which removes one user's profile
     * paging.
     */
    @Query(value = "DELETE FROM paging_feed")
    suspend fun resetPaginationFeed()

    /**
     * Same merge as insertOrUpdatePaging, applied to the home feed paging row. Visible ids are
     * unioned, the smaller nextId is kept, and a null nextId on either side wins.
     */
    @Transaction
    suspend fun insertOrUpdatePagingFeed(pagingFeed: PagingFeed) {
        if (pagingFeed.userId != null) {
            val pagingDb = getPagingFeedSingle(pagingFeed.userId!!)
            if (pagingDb != null) {
                val newVisibleItems: MutableSet<Int>? = pagingDb.visibleFeedItems?.toMutableSet()
                val visibleItems = pagingFeed.visibleFeedItems
                if (visibleItems != null && newVisibleItems != null)
                    newVisibleItems.addAll(visibleItems)
                pagingFeed.visibleFeedItems = newVisibleItems ?: visibleItems

                if (pagingDb.nextId != null && pagingFeed.nextId != null) {
                    if ((pagingFeed.nextId ?: 0) > (pagingDb.nextId ?: pagingFeed.nextId ?: 0))
                        pagingFeed.nextId = pagingDb.nextId
                }

                if (pagingDb.nextId == null)
                    pagingFeed.nextId = null

                updatePagingFeed(pagingFeed)
            } else {
                insertPagingFeed(pagingFeed)
            }
        } else {
            insertPagingFeed(pagingFeed)
        }
    }

    /**
     * RESET FEED LIST
     */
    @Query(value = "DELETE FROM feed WHERE isProduct = 0 AND source != 'discover' AND source != 'discover-hashtag'")
    suspend fun resetListFeed()

    /**
     * RESET DISCOVER
     */
    @Query(value = "DELETE FROM feed WHERE source = 'discover'")
    suspend fun resetDiscover()

    /**
     * RESET DISCOVER HASHTAG
     */
    @Query(value = "DELETE FROM feed WHERE source = 'discover-hashtag'")
    suspend fun resetDiscoverHashtag()
}
