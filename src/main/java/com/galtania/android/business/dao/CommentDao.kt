/*
 * Room DAO for reviews and for the per-post comment pagination state kept in comment_pagination.
 * insertOrUpdatePaging merges a newly loaded page into the stored state inside one transaction: it
 * unions the visible item ids and reconciles the next cursor. The last two queries write new
 * comment totals into the generals and reviews tables, keeping those counters in step after a
 * comment changes.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.paging.PagingComment

@Dao
interface CommentDao {

    /**
     * This is not suspend and blocks the calling thread. insertOrUpdatePaging calls it from inside
     * its transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPaging(paging: PagingComment)

    @Query("SELECT * FROM `comment_pagination` where `post_id` = :postId")
    fun getPaging(postId: Int): LiveData<PagingComment>

    @Query("SELECT * FROM `comment_pagination` where `post_id` = :postId")
    fun getPagingSingle(postId: Int): PagingComment?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePaging(paging: PagingComment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(review: Review)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reviews: List<Review>)

    @Transaction
    suspend fun insertOrUpdatePaging(pagingComment: PagingComment) {

        val postId = pagingComment.postId

        // A pagination row without a post id cannot be looked up, so it is inserted as is.
        if (postId == null) {
            insertPaging(pagingComment)
            return
        }

        val pagingDb = getPagingSingle(postId)
        if (pagingDb != null) {
            // merge the stored visible items with the incoming ones
            val postItemExist = pagingDb.visiblePostItems
            val postItemSet = postItemExist?.toMutableSet()
            val postItemUpdated = pagingComment.visiblePostItems
            if (postItemUpdated != null && postItemSet != null) {
                postItemSet.addAll(postItemUpdated)
            }

            // toMutableSet drops duplicates, so stored 1,2 and incoming 2,3 give 1,2,3. If nothing
            // was stored, the incoming items are kept, even when they are null.
            pagingComment.visiblePostItems = postItemSet ?: postItemUpdated
            // keep the lower of the two next ids
            if (pagingDb.nextId != null && pagingComment.nextId != null) {
                // Stored 20 with incoming 40 gives 20. Stored 40 with incoming 20 keeps 20.
                val currentId: Int = pagingComment.nextId ?: 0
                val newId: Int = pagingDb.nextId ?: currentId
                if (currentId > newId) {
                    pagingComment.nextId = newId
                }
            }
            // A null stored cursor overrides any incoming one. Once null, it stays null for that
            // post until resetPagination deletes the row.
            if (pagingDb.nextId == null) {
                pagingComment.nextId = null
            }
            updatePaging(pagingComment)
        } else {
            insertPaging(pagingComment)
        }
    }

    /**
     * After this delete, the next insertOrUpdatePaging for the post inserts fresh state instead of
     * merging.
     */
    @Query("delete from comment_pagination where `post_id` = :postId")
    suspend fun resetPagination(postId: Int)

    @Query("update generals set comment = :totalComment where id = :feedId")
    suspend fun changeCommentFeed(feedId: Int, totalComment: Int)

    @Query("update reviews set total_comment = :totalComment where id = :reviewId")
    suspend fun changeCommentReview(reviewId: Int, totalComment: Int)

}
