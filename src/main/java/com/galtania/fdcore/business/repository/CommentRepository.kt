/*
 * Wraps a remote comment service and a local comment DAO behind LiveData. Each network method
 * creates a fresh FdMutableLiveData, marks it loading, subscribes to the service call and moves it
 * to success or error, so callers must observe the object each call returns. When isBlockActive is
 * set, fetched comments and mention suggestions are filtered against the blocked-user list stored
 * for userId. Paging state lives in the DAO: it is read back as LiveData and written through the
 * suspend methods.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.LiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.Comment
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.entity.paging.PagingComment
import com.galtania.domain.fdbr.request.comment.CommentReq
import com.galtania.domain.fdbr.request.comment.ReportReq
import com.galtania.fdcore.application.schema.response.comment.DeleteRes
import com.galtania.fdcore.business.api.CommentService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.fdcore.business.dao.CommentDao
import com.galtania.fdcore.util.helper.filterBlockedUsers

/**
 * Every constructor argument has a default, so a bare instance has no DAO and no block filtering,
 * and its DAO-backed calls return null or do nothing.
 */
open class CommentRepository(private val commentDao: CommentDao? = null, private val blockDao: BlockDao? = null, private val isBlockActive: Boolean = false, private val userId: Int = 0) {
    private val commentApi = CommentService.init()

    open fun paging(id: Int): LiveData<PagingComment>? = commentDao?.getPaging(id)

    open fun comment(id: Int, type : String, nextId: Int? = null): FdMutableLiveData<List<Comment>> {
        val data = FdMutableLiveData<List<Comment>>()
        // With no service, the caller gets data that never leaves its initial state, not even
        // loading.
        if (commentApi == null) return data
        data.isLoading()
        commentApi.comments(id,type, nextId).observe()
                ?.subscribe({
                    // A null result emits nothing further, so the data stays in loading.
                    it?.let { result ->
                        result.data = manageData((result.data as  List<Comment>))
                        if (!isBlockActive) data.isSuccess(result) else {
                            // The blocked list is read inside the subscribe callback; if there is
                            // no DAO or no list, an empty list is used and nothing is filtered
                            // out.
                            val blockedUsers = blockDao?.getBlockedUserList(userId)
                            data.isSuccess(result.filterBlockedUsers(blockedUsers ?: emptyList()))
                        }

                    }
                }, {
                    data.isError(it)
                })
        return data
    }

    open fun add(userId: Int, id: Int, comment: String, type: String): FdMutableLiveData<Comment> {
        val data = FdMutableLiveData<Comment>()
        if (commentApi == null) return data
        data.isLoading()
        commentApi.addComment(CommentReq(userId, id, comment, type)).observe()
                ?.subscribe({
                    it?.let { data.isSuccess(it) }
                }, {
                    data.isError(it)
                })
        return data
    }

    open fun report(commentId: Int, type: String): FdMutableLiveData<ReportReq> {
        val data = FdMutableLiveData<ReportReq>()
        if (commentApi == null) return data
        data.isLoading()
        commentApi.reportComment(ReportReq(commentId, type)).observe()
                ?.subscribe({
                    it?.let { data.isSuccess(it) }
                }, {
                    data.isError(it)
                })
        return data
    }

    open fun delete(commentId: Int): FdMutableLiveData<DeleteRes> {
        val data = FdMutableLiveData<DeleteRes>()
        if (commentApi == null) return data
        data.isLoading()
        commentApi.deleteComment(commentId).observe()
                ?.subscribe({ response ->
                    response?.let {
                        // The deleted id is written back only on a confirmed success, so observers
                        // can tell which comment went. The response is emitted either way, so a
                        // false or missing success flag still arrives as a success state.
                        if(response.data?.success == true)
                            response.data?.commentId = commentId
                        data.isSuccess(it)
                    }
                }, {
                    data.isError(it)
                })
        return data
    }

    /**
     * Changes the given comments in place and returns the same list. Null stays null, and a
     * comment without a user gets a null userId.
     */
    private fun manageData(resource: List<Comment>?): List<Comment>? {
        resource?.forEach {
            it.userId = it.user?.id
        }
        return resource
    }

    open fun mentions(postUserId: Int, query: String): FdMutableLiveData<List<User>> {
        val data = FdMutableLiveData<List<User>>()
        if (commentApi == null) return data
        data.isLoading()
        commentApi.mentions(query, postUserId).observe()?.subscribe({
            it?.apply {
                // Same block filtering as comment(), applied to the suggested users.
                if (!isBlockActive) data.isSuccess(this) else {
                    val blockedUsers = blockDao?.getBlockedUserList(userId)
                    data.isSuccess(this.filterBlockedUsers(blockedUsers ?: emptyList()))
                }
            }

        }, { data.isError(it) })
        return data
    }

    /**
     * A null feedId skips the update entirely.
     */
    suspend fun changeComment(feedId: Int? = null, totalComment: Int) {
        if (feedId != null) commentDao?.changeCommentFeed(feedId, totalComment)
    }

    /**
     * Overload of paging(id): this one stores paging state, while the other reads it.
     */
    suspend fun paging(paging : PagingComment) {
        commentDao?.insertOrUpdatePaging(paging)
    }

    suspend fun resetPaging(postId : Int) {
        commentDao?.resetPagination(postId)
    }
}
