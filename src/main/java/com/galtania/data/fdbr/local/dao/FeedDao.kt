/*
 * Caches posts in one posts table, tagged by a resource string ('feed', 'discover',
 * 'feed-hashtag') and a user_id, so several lists share the table and are cleared by slice. Rows
 * with user_id 0 are removed by the reset methods, while deleteFeedProfileUser clears one user's
 * rows for a resource. changeLikePost, updateSourceFeed and updateFeed patch single columns by
 * feed_id. insertOrUpdate picks insert or update after a lookup by id and resource.
 */
package com.galtania.data.fdbr.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.data.fdauth.local.relation.PostEntityRelation
import com.galtania.domain.fdbr.model.feed.Feed

@Dao
interface FeedDao {
    /**
     * Not suspending, so it blocks the calling thread. insertOrUpdate also calls it inside its
     * transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feed: Feed)

    /**
     * With ABORT, a constraint conflict makes the update throw instead of replacing a row.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(feed: Feed)

    /**
     * A user's posts: the rows FeedRepository.insert stores with the owner's id in user_id.
     */
    @Query("select * from posts where user_id = :userId")
    fun getFeeds(userId: Int): LiveData<List<PostEntityRelation?>?>?

    @Query("select * from posts where feed_id = :id and resource = :resource")
    fun getFeedSingle(id: Int, resource: String?): Feed?

    @Query("Delete from posts where feed_id = :id")
    suspend fun delete(id: Int)

    /**
     * Clears every user_id 0 row whatever its resource, so it covers the rows of resetDiscover and
     * resetTable as well.
     */
    @Query("Delete from posts where feed_id >= 0 AND user_id = 0 ")
    suspend fun resetListFeed()


    @Query("Delete from posts where feed_id >= 0 AND resource = 'discover' AND user_id = 0")
    suspend fun resetDiscover()

    @Query("Delete from posts where feed_id >= 0 AND resource = 'feed' AND user_id = 0")
    suspend fun resetTable()

    /**
     * Patches every stored copy of the post across all resources and leaves the other columns
     * untouched.
     */
    @Query("UPDATE posts SET is_liked = :liked, total_likes = :totalLike where feed_id = :feedId")
    suspend fun changeLikePost(feedId: Int, liked: Boolean, totalLike: Int)

    @Query("UPDATE posts SET resource = :resource where feed_id = :feedId")
    suspend fun updateSourceFeed(feedId: Int, resource: String)

    @Query("UPDATE posts SET caption = :caption where feed_id = :feedId AND resource = 'feed'")
    suspend fun updateFeed(feedId: Int, caption: String)


    @Query("Delete from posts where user_id = :userId AND resource = :resource")
    suspend fun deleteFeedProfileUser(userId: Int, resource: String)

    /**
     * Unlike the other resets, it ignores user_id.
     */
    @Query("Delete from posts where resource = 'feed-hashtag'")
    suspend fun resetDiscoverHashtag()

    /**
     * Example: a stored post with 10 likes meeting one with 11 takes the else branch and is
     * overwritten. Equal counts, caption and image rewrite the stored row instead. A post stored
     * only under another resource counts as missing and is inserted with REPLACE. A null id skips
     * the lookup.
     */
    @Transaction
    suspend fun insertOrUpdate(feed: Feed, resource: String?) {
        feed.id?.let {
            val find = this.getFeedSingle(it, resource)
            if (find == null) {
                this.insert(feed)
            } else {
                if (find.totalLike ==  feed.totalLike &&
                    find.totalComment == feed.totalComment &&
                    find.totalProduct == feed.totalProduct &&
                    find.caption == feed.caption &&
                    find.image == feed.image) {
                    this.update(find)
                } else {
                    this.update(feed)
                }
            }
        } ?: this.insert(feed)
    }
}
