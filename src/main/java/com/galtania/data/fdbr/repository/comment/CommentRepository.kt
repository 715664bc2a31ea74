/*
 * Fetches, adds, reports and deletes comments and looks up mention candidates through a comment
 * service, giving each call a fresh live-data holder that the caller observes. Each method marks
 * the holder loading, subscribes to the service call, and then posts either the response as
 * success or the thrown error. When blocking is enabled, comment lists and mention results are
 * filtered against the stored block list.
 */
package com.galtania.data.fdbr.repository.comment

import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdbr.network.service.CommentService
import com.galtania.data.fdbr.response.comment.DeleteRes
import com.galtania.data.utils.filterBlockedUsers
import com.galtania.domain.fdbr.request.comment.CommentReq
import com.galtania.domain.fdbr.request.comment.ReportReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Comment
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

/**
 * Blocking defaults to off, so with no arguments no block list is ever read. This userId picks
 * whose block list is used and is separate from the userId argument of add.
 */
open class CommentRepository(
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {
    private val commentApi: CommentService = CommentService.init()
    /**
     * The instance built with init(true) serves every call except mentions, which uses commentApi.
     */
    private val commentApiV2: CommentService = CommentService.init(true)

    open fun comment(
        id: Int,
        type: String,
        nextId: Int? = null
    ): FdMutableLiveData<List<Comment>> {
        // A null response body posts nothing, so the holder keeps the state that isLoading set.
        val resource = FdMutableLiveData<List<Comment>>()
        with(commentApiV2) {
            resource.isLoading()
            comments(id, type, nextId).observe()
                ?.subscribe({ response ->
                    response?.let {
                        // This runs before either branch, so filtered and unfiltered results both
                        // carry userId copied from the nested user.
                        it.data = manageData(it.data)
                        if (!isBlockActive) {
                            resource.isSuccess(it)
                        } else {
                            // With a null blockDao the list is null, and orEmpty hands the filter
                            // an empty list.
                            val blockedUserList = blockDao?.getBlockedUserList(userId)
                            resource.isSuccess(it.filterBlockedUsers(blockedUserList.orEmpty()))
                        }
                    }
                }, { e ->
                    resource.isError(e)
                })
        }

        return resource
    }

    open fun add(
        userId: Int,
        id: Int,
        comment: String,
        type: String,
    ): FdMutableLiveData<Comment> {
        val resource = FdMutableLiveData<Comment>()
        with(commentApiV2) {
            resource.isLoading()
            addComment(
                CommentReq(
                    userId,
                    id,
                    comment,
                    type
                )
            ).observe()
                ?.subscribe({
                    it?.let {
                        resource.isSuccess(it)
                    }
                }, { e ->
                    resource.isError(e)
                })
        }
        return resource
    }

    open fun report(
        commentId: Int,
        type: String
    ): FdMutableLiveData<ReportReq> {
        val resource = FdMutableLiveData<ReportReq>()
        with(commentApiV2) {
            resource.isLoading()
            reportComment(ReportReq(commentId, type)).observe()
                ?.subscribe({
                    it?.let {
                        resource.isSuccess(it)
                    }
                }, { e ->
                    resource.isError(e)
                })
        }

        return resource
    }

    open fun delete(commentId: Int): FdMutableLiveData<DeleteRes> {
        val resource = FdMutableLiveData<DeleteRes>()
        with(commentApiV2) {
            resource.isLoading()
            deleteComment(commentId).observe()
                ?.subscribe({
                    it?.let {
                        response ->
                        if (response.data?.success == true) {
                            response.data?.commentId = commentId
                        }
                        resource.isSuccess(response)
                    }
                }, { e ->
                    resource.isError(e)
                })
        }
        return resource
    }

    /**
     * Mutates the comments in place and returns the same list. A comment whose user is null gets a
     * null userId, and a null list comes back as null.
     */
    private fun manageData(resource: List<Comment>?): List<Comment>? {
        resource?.forEach {
            it.userId = it.user?.id
        }

        return resource
    }

    open fun mentions(postUserId: Int, query: String): FdMutableLiveData<List<User>> {
        val resource = FdMutableLiveData<List<User>>()
        with(commentApi) {
            resource.isLoading()
            mentions(query, postUserId).observe()
                ?.subscribe({
                    it?.let { response ->
                        if (!isBlockActive) {
                            resource.isSuccess(response)
                        } else {
                            // Applies the same block filtering as comment(), here to the list of
                            // users.
                            val blockedUserList = blockDao?.getBlockedUserList(userId)
                            resource.isSuccess(response.filterBlockedUsers(blockedUserList.orEmpty()))
                        }
                    }
                }, { e ->
                    resource.isError(e)
                })
        }
        return resource
    }
}
