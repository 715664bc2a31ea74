/*
 * Keeps per-post comment paging state in paging_comment and sets comment counts in comment_feed.
 * insertOrUpdatePaging merges newly loaded page results into the stored state.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.fdcore.application.entity.paging.PagingComment

@Dao
interface CommentDao {
    @Query("UPDATE comment_feed SET commentCount =:totalComment WHERE postId =:feedId")
    suspend fun changeCommentFeed(feedId: Int, totalComment: Int)

    @Query("SELECT * FROM paging_comment WHERE postId =:postId")
    fun getPaging(postId: Int): LiveData<PagingComment>

    @Query("SELECT * FROM paging_comment WHERE postId =:postId")
    fun getPagingSingle(postId: Int): PagingComment?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPaging(paging: PagingComment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePaging(paging: PagingComment)

    /**
     * Merges with the stored row for the same postId. Visible item ids become the union of both
     * sets. nextId keeps the smaller of the two, so stored 40 and incoming 60 gives 40. A stored
     * null nextId forces null, and an incoming null stays null. A null postId, or no stored row,
     * means a plain insert.
     */
    suspend fun insertOrUpdatePaging(paging: PagingComment) {
        val comment = paging.postId?.let { getPagingSingle(it) }
        if (comment != null) {
            val newSet = comment.visiblePostItems?.toMutableSet()

            paging.visiblePostItems?.let { newSet?.addAll(it) }

            paging.visiblePostItems = newSet ?: paging.visiblePostItems
            if (paging.nextId != null && comment.nextId != null) {
                if ((paging.nextId ?: 0) > (comment.nextId ?: 0)) {
                    paging.nextId = comment.nextId
                }
            }
            if (comment.nextId == null) {
                paging.nextId = null
            }

            updatePaging(paging)
        } else{
            insertPaging(paging)
        }
    }

    @Query("DELETE FROM paging_comment WHERE postId =:postId")
    suspend fun resetPagination(postId: Int)
}
