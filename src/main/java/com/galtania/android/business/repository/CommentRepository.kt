/*
 * Bridges a remote comment API and an optional local DAO for comments on feeds and reviews. Each
 * network method creates a fresh AmMutableLiveData, marks it loading, subscribes to the API call
 * through observe(), and reports the response through isSuccess or isError, so callers observe the
 * returned live data. When the API is null, that live data gets no value at all. The suspend
 * methods delegate to the DAO and do nothing when no DAO was given.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.paging.PagingComment
import com.galtania.android.application.schema.request.comment.CommentReq
import com.galtania.android.application.schema.request.comment.ReportReq
import com.galtania.android.application.schema.response.comment.DeleteRes
import com.galtania.android.business.api.Comment
import com.galtania.android.business.dao.CommentDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

/**
 * Because commentDao defaults to null, a repository built without it still serves network calls,
 * but paging(id) then returns null and the DAO-backed suspend calls are no-ops.
 */
class CommentRepository(private val commentDao: CommentDao? = null) {

    /**
     * Held as nullable, which is why every network method guards it with let.
     */
    private val commentApi = Comment.init()

    fun paging(id: Int) = commentDao?.getPaging(id)

    fun comment(id: Int, type: String, nextId: Int? = null): AmMutableLiveData<List<com.galtania.android.application.entity.Comment>> {
        return AmMutableLiveData<List<com.galtania.android.application.entity.Comment>>().apply {
            commentApi?.let { api ->
                isLoading()
                api.comments(id, type, nextId)
                    .observe()
                    ?.subscribe({ response ->
                        response?.let {
                            // Replaces the payload with the userId-filled list before publishing,
                            // so observers never see comments with userId unset.
                            it.data = manageData(it.data)
                            isSuccess(it)
                        }
                    }, { isError(it) })
            }
        }
    }


    fun add(
        userId: Int,
        id: Int,
        comment: String,
        type: String
    ): AmMutableLiveData<com.galtania.android.application.entity.Comment> {
        return AmMutableLiveData<com.galtania.android.application.entity.Comment>().apply {
            commentApi?.let { api ->
                isLoading()
                api.addComment(CommentReq(userId, id, comment, type))
                    .observe()
                    ?.subscribe({ response ->
                        response?.let { isSuccess(it) }
                    }, { isError(it) })
            }
        }
    }


    fun report(commentId: Int, type: String): AmMutableLiveData<ReportReq> {
        return AmMutableLiveData<ReportReq>().apply {
            commentApi?.let { api ->
                isLoading()
                api.reportComment(ReportReq(commentId, type))
                    .observe()
                    ?.subscribe({ response ->
                        response?.let { isSuccess(it) }
                    }, { isError(it) })
            }
        }
    }


    fun delete(commentId: Int): AmMutableLiveData<DeleteRes> {
        return AmMutableLiveData<DeleteRes>().apply {
            commentApi?.let { api ->
                isLoading()
                api.deleteComment(commentId)
                    .observe()
                    ?.subscribe({ response ->
                        response?.let {
                            // The response is published as a success either way; only a confirmed
                            // deletion gets the commentId stamped in, so observers can tell which
                            // comment to drop.
                            if (it.data?.success == true) {
                                it.data?.commentId = commentId
                            }
                            isSuccess(it)
                        }
                    }, { isError(it) })
            }
        }
    }

    // Copies the id of each comment's user onto the comment itself
    private fun manageData(resource: List<com.galtania.android.application.entity.Comment>?): List<com.galtania.android.application.entity.Comment>? {
        // Mutates the list in place and returns the same instance; null input returns null, and a
        // comment with no user gets a null userId.
        resource?.forEach {
            it.userId = it.user?.id
        }
        return resource
    }

    fun mentions(postUserId: Int, query: String): AmMutableLiveData<List<User>> {
        return AmMutableLiveData<List<User>>().apply {
            commentApi?.let { api ->
                isLoading()
                // The API takes the query first and the post owner's id second, the reverse of
                // this method's parameters.
                api.mentions(query, postUserId)
                    .observe()
                    ?.subscribe({ response ->
                        response?.let { isSuccess(it) }
                    }, { isError(it) })
            }
        }
    }

    suspend fun changeComment(reviewId: Int? = null, feedId: Int? = null, totalComment: Int) {
        // Exactly one of feedId and reviewId must be set: changeComment(feedId = 5, totalComment =
        // 3) updates feed 5, while passing both or neither updates nothing.
        when {
            feedId != null && reviewId == null -> commentDao?.changeCommentFeed(feedId, totalComment)
            feedId == null && reviewId != null -> commentDao?.changeCommentReview(reviewId, totalComment)
        }
    }

    /**
     * Overloads paging(id): this one stores a paging record rather than reading it.
     */
    suspend fun paging(comment: PagingComment) {
        commentDao?.insertOrUpdatePaging(comment)
    }

    suspend fun resetPaging(postId: Int) {
        commentDao?.resetPagination(postId)
    }

}
