/*
 * Drives a comment thread for one object. It loads pages of comments, adds, reports and deletes
 * comments, and searches users for mentions. Plain fields hold the context: type, object id,
 * paging cursor and comment id. Trigger LiveData start each switchMap, and the switchMap reads
 * those fields when it fires. So comments() must run before addComment or paging, and each setter
 * writes its fields before it sets its trigger.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdbr.repository.comment.CommentRepository
import com.galtania.data.fdbr.response.comment.DeleteRes
import com.galtania.domain.fdbr.request.comment.ReportReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Comment
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

class CommentViewModel : FdViewModel() {

    private val blockDao = FdDatabase.database(context, viewModelScope).blockDao()
    /**
     * The repository gets the remote-config block flag, which is false when missing, and the
     * stored user id. It uses them to apply the local block list to results.
     */
    private val isBlockActive =
        RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java).orFalse()
    private val userId = Preferences(context, "constPrefUserId").getInt()
    private val commentRepository =
        CommentRepository(blockDao, isBlockActive = isBlockActive, userId = userId)

    /**
     * These fields are read inside the switchMap lambdas when a trigger fires, not when the
     * trigger is set.
     */
    private var _type = ""
    private var _objectId = 0
    private var _userId = 0
    private var _commentId = 0
    private var _nextId: Int? = null
    private var _objectUserId = 0

    private val _id = MutableLiveData<Int>()
    private val _comment = MutableLiveData<String>()
    private val _report = MutableLiveData<String>()
    private val _delete = MutableLiveData<Int>()
    private val _query = MutableLiveData<String>()

    val comments: LiveData<Resource<PayloadResponse<List<Comment>>>> =
        _id.switchMap {
            // The type and paging cursor come from fields, so a retry reuses whatever _nextId was
            // last stored.
            commentRepository.comment(it, _type, _nextId)
        }

    val add: LiveData<Resource<PayloadResponse<Comment>>> =
        _comment.switchMap {
            commentRepository.add(_userId, _objectId, it, _type)
        }

    val report: LiveData<Resource<PayloadResponse<ReportReq>>> =
        _report.switchMap {
            commentRepository.report(_commentId, it)
        }

    val delete: LiveData<Resource<PayloadResponse<DeleteRes>>> =
        _delete.switchMap {
            commentRepository.delete(it)
        }

    val mentions: LiveData<Resource<PayloadResponse<List<User>>>> =
        _query.switchMap {
            commentRepository.mentions(_objectUserId, it)
        }

    fun mentions(query: String) {
        // postValue delivers on the main thread later. Rapid calls before delivery are collapsed
        // to the last query.
        _query.postValue(query)
    }

    fun report(commentId: Int, type: String) {
        // This is written before the post, so the report switchMap reads the matching comment id.
        _commentId = commentId
        _report.postValue(type)
    }

    fun delete(commentId: Int) {
        _delete.postValue(commentId)
    }

    fun comments(id: Int, type: String, objectUserId: Int) {
        // This resets paging, so a new thread starts from its first page.
        this._nextId = null
        this._objectUserId = objectUserId
        this._type = type
        this._id.value = id
    }

    fun retryComments() {
        val value = this._id.value
        if (value != null) {
            // Setting the same id again still re-runs the switchMap and refetches.
            this._id.value = value
        }
    }

    fun getCommentsNext(nextId: Int?) {
        val value = this._id.value
        if (value != null) {
            // Example: nextId null or 0 is ignored. nextId 15 is stored and the current id is
            // re-emitted to load the page after 15.
            if ((nextId ?: 0) > 0) {
                this._nextId = nextId
                this._id.value = value
            }
        }
    }

    fun addComment(userId: Int, id: Int, comment: String) {
        // _type is empty until comments() has run, so adding a comment before that does nothing.
        if (_type.isNotEmpty()) {
            this._userId = userId
            this._objectId = id
            this._comment.value = comment
        }
    }
}
