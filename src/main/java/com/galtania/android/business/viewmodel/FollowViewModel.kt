/*
 * Loads paged follow lists and sends follow actions. Posting a type re-runs a paged repository
 * request for the stored user and page. A separate list of ids feeds a switchMap that loads the
 * matching users through the repository. Follow and state changes go to the repository on the IO
 * dispatcher, and follow then sets the target id on the main thread so the request starts.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.User
import com.galtania.android.application.model.DataState
import com.galtania.android.application.schema.response.follow.ActionFollowRes
import com.galtania.android.application.schema.response.follow.FollowRes
import com.galtania.android.business.dao.UserDao
import com.galtania.android.business.repository.FollowRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowViewModel : AmViewModel() {
    private val userDao: UserDao = AmDatabase.database(context, viewModelScope).user()
    private var followRepository = FollowRepository(userDao = userDao)
    private val _type = MutableLiveData<String>()
    private val _followTargetUser = MutableLiveData<Int>()
    private val _followIdList = MutableLiveData<List<Int>>()
    private var _userId: Int? = null
    private var _nextPage: Int? = null
    /**
     * Read by the follow switchMap when it runs, so it has to be set before _followTargetUser
     * changes.
     */
    private var _follow = false
    /**
     * Stays 0 until setActiveUser or getList is called, and is passed to every updateFollow call.
     */
    private var _activeUserId = 0

    init {
        // postValue is applied later on the main thread, so until then _followIdList.value is null
        // and getLocalList does nothing.
        _followIdList.postValue(mutableListOf())
    }

    fun setActiveUser(activeUserId: Int) {
        _activeUserId = activeUserId
    }

    fun getList(type: String, userId: Int, activeUserId: Int) {
        _activeUserId = activeUserId
        _userId = userId
        // Cleared so the first request after a new type asks for the first page.
        _nextPage = null
        _type.postValue(type)
    }

    // Emits nothing until a user id has been set through getList
    val list: LiveData<Resource<Payload<FollowRes>>> = Transformations.switchMap(_type) {
        _userId?.let { userId ->
            followRepository.list(
                type = it,
                userId = userId,
                page = _nextPage
            )
        }
    }

    fun retryList() {
        // Re-posts the same type with _nextPage unchanged, so the last page request is repeated.
        // It does nothing before getList.
        _type.value?.let {
            _type.postValue(it)
        }
    }

    fun getListNext(nextPage: Int) {
        _type.value?.let {
            // Stored before posting so the switchMap reads the new page.
            _nextPage = nextPage
            _type.postValue(it)
        }
    }

    private var _list = mutableListOf<Int>()
    fun getLocalList(id: List<Int>, users: List<User>) {
        // Ids are added only if some are new. plus keeps duplicates, so [1, 2] plus [2, 3] gives
        // [1, 2, 2, 3].
        _followIdList.value?.let { data ->
            if (!data.containsAll(id)) {
                // Set at once, so a second call reads the ids of the first.
                _followIdList.value = _followIdList.value?.plus(id)?.toMutableList()
                insertUser(users)
            }
        }
    }

    /**
     * Each new id list replaces the previous users query.
     */
    val data: LiveData<List<User>> = Transformations.switchMap(_followIdList) {
        followRepository.users(it)
    }

    fun updateListFollow(id: List<Int>) {
        _followIdList.postValue(id.toMutableList())
    }

    /**
     * Changes only the local follow state. No request is sent.
     */
    fun updateFollowState(id: Int, follow: Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        followRepository.updateFollow(
            id = id, role =
            follow, activeUserId = _activeUserId
        )
    }

    val follow: LiveData<Resource<Payload<ActionFollowRes>>> = Transformations.switchMap(_followTargetUser) {
        followRepository.follow(it, _follow)
    }

    fun follow(id: Int, follow: Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        // Must be set before setting the id, because the follow switchMap reads _follow when it
        // runs. The local follow state is stored before the request is sent.
        followRepository.updateFollow(id = id, role = follow, activeUserId = _activeUserId)
        // setValue must run on the main thread, and the switch happens only after the local update
        // has finished.
        withContext(Dispatchers.Main) {
            _follow = follow
            _followTargetUser.value = id
        }
    }

    fun insertUser(user: List<User>): Job = viewModelScope.launch(Dispatchers.IO) {
        followRepository.insertUser(user)
    }

    fun updateDataState(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        followRepository.updateState(id, DataState.NEED_UPDATE)
    }
}
