/*
 * Drives a comment screen: each request method writes a private LiveData trigger, and a
 * Transformations.switchMap turns that trigger into a CommentRepository call whose result LiveData
 * the UI observes. Plain fields such as _type, _nextId, _userId, _objectId, _commentId and
 * _objectUserId are set before the trigger is written, because the switchMap lambdas read them
 * only when they run. comments should be called first: it sets _type, without which addComment
 * does nothing, and _id, without which retry, next-page and paging do nothing. Paging updates run
 * on the IO dispatcher.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Comment
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.paging.PagingComment
import com.galtania.android.application.schema.request.comment.ReportReq
import com.galtania.android.application.schema.response.comment.DeleteRes
import com.galtania.android.business.dao.CommentDao
import com.galtania.android.business.repository.CommentRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommentViewModel : AmViewModel() {
    private val commentDao: CommentDao = AmDatabase.database(context, viewModelScope).comment()
    private var commentRepository: CommentRepository = CommentRepository(commentDao)

    private var _type = ""
    private var _id = MutableLiveData<Int>()

    private var _nextId: Int? = null
    private var _objectId = 0
    private var _userId = 0
    private var _comment = MutableLiveData<String>()

    private var _commentId = 0
    private var _report = MutableLiveData<String>()

    private var _delete = MutableLiveData<Int>()

    private var _objectUserId = 0
    private var _query = MutableLiveData<String>()

    fun mentions(query: String) = _query.postValue(query)
    /**
     * _commentId is stored before the post so the report switchMap reads this comment's id when
     * the posted type is delivered.
     */
    fun report(commentId: Int, type: String) {
        _commentId = commentId
        _report.postValue(type)
    }

    fun delete(commentId: Int) = _delete.postValue(commentId)

    fun comments(id: Int, type: String, objectUserId: Int) {
        // Clearing _nextId makes the new object's load start from the first page.
        _nextId = null
        _objectUserId = objectUserId
        _type = type
        // Setting value directly must happen on the main thread, unlike the postValue calls above.
        _id.value = id
    }

    fun retryComments() {
        val id = _id.value
        if (id !== null) {
            // Reassigning the same id still notifies observers, so the comments and pagingComment
            // switchMaps call the repository again.
            _id.value = id
        }
    }

    fun getCommentsNext(nextId: Int?) {
        val id = _id.value
        // A null or non-positive nextId means no further page: 0 is ignored, while 12 is stored
        // and the same id re-fired so comments loads from 12.
        if (id !== null && (nextId ?: 0) > 0) {
            _nextId = nextId
            _id.value = id
        }
    }

    fun addComment(userId: Int, id: Int, comment: String) {
        if (_type.isNotEmpty()) {
            _userId = userId
            _objectId = id
            _comment.value = comment
        }
    }

    fun changeComment(reviewId: Int? = null, feedId: Int? = null, totalComment: Int): Job =
        viewModelScope.launch(Dispatchers.IO) { commentRepository.changeComment(reviewId, feedId, totalComment) }

    fun paging(nextId: Int? = null, notLastPage: Boolean, visiblePostItems: Set<Int>): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Reading _id.value off the main thread returns the latest id set; with no id set,
            // nothing is paged.
            val id = _id.value
            if (id !== null) {
                val comment = PagingComment(id, nextId, notLastPage, visiblePostItems)
                commentRepository.paging(comment)
            }
        }

    fun resetPagination(userId: Int): Job =
        viewModelScope.launch(Dispatchers.IO) { commentRepository.resetPaging(userId) }

    var pagingComment: LiveData<PagingComment> = Transformations.switchMap(_id) { commentRepository.paging(it) }
    val comments: LiveData<Resource<Payload<List<Comment>>>> =
        Transformations.switchMap(_id) { commentRepository.comment(it, _type, _nextId) }
    val add: LiveData<Resource<Payload<Comment>>> =
        Transformations.switchMap(_comment) { commentRepository.add(_userId, _objectId, it, _type) }
    val report: LiveData<Resource<Payload<ReportReq>>> =
        Transformations.switchMap(_report) { commentRepository.report(_commentId, it) }
    val delete: LiveData<Resource<Payload<DeleteRes>>> =
        Transformations.switchMap(_delete) { commentRepository.delete(it) }
    val mentions: LiveData<Resource<Payload<List<User>>>> =
        Transformations.switchMap(_query) { commentRepository.mentions(_objectUserId, it) }
}
