/*
 * Shows follow lists for a user, keeps a growing list of user ids for local lookups and sends
 * follow changes. Three trigger LiveData each drive a switchMap into FollowRepository: _type pages
 * the remote list, _followIdList loads stored users and _followTargetUser sends a follow action.
 * Values read inside those switchMaps are kept in fields, which must be set before the trigger
 * changes.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.enums.DataStateEnum
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdbr.response.user.FollowResponse
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.data.fdprofile.repository.FollowRepository
import com.galtania.data.fdprofile.response.user.ActionFollowRes
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowViewModel() : FdViewModel() {
    private var _activeUserId: Int = 0

    private val userDao: UserDao = FdDatabase.database(context, viewModelScope).user()
    private val blockDao: BlockDao = FdDatabase.database(context, viewModelScope).blockDao()
    private val isBlockActive = (RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java)).orFalse()
    private val userId = Preferences(context, "constPrefUserId").getInt()
    /**
     * The block flag and user id are read once here, so later changes to them don't reach this
     * repository.
     */
    private val followRepository: FollowRepository = FollowRepository(
        userDao,
        blockDao,
        isBlockActive,
        userId
    )

    private var _list = arrayListOf<Int>()
    private var _nextPage :Int? = null
    private val _type = MutableLiveData<String>()
    private var _userId: Int? = null

    /**
     * Until getList sets _userId, the lambda returns null, which leaves the result with no source,
     * so nothing is emitted.
     */
    val list: LiveData<Resource<PayloadResponse<FollowResponse>>> = _type
        .switchMap { type -> _userId?.let { followRepository.list(type, it, _nextPage) } }

    private val _followIdList = MutableLiveData<List<Int>>()
    private val _followTargetUser = MutableLiveData<Int>()
    val data: LiveData<List<User>> = _followIdList
        .switchMap { list -> followRepository.users(list) }

    /**
     * _follow is read when the target changes, so follow sets it first.
     */
    val follow: LiveData<Resource<PayloadResponse<ActionFollowRes>>> = _followTargetUser
        .switchMap { user -> followRepository.follow(user, _follow) }

    private var _follow: Boolean = false

    init {
        // postValue applies later on the main thread. Until then the value is null, and
        // getLocalList returns early.
        _followIdList.postValue(arrayListOf())
    }

    fun setActiveUser(activeUserId: Int) {
        _activeUserId = activeUserId
    }

    /**
     * Posting the current type again reruns the list call with the same user and page.
     */
    fun retryList() {
        _type.value?.let {
            _type.postValue(it)
        }
    }

    fun getList(type: String, userId: Int, activeUserId : Int) {
        _activeUserId = activeUserId
        _userId = userId
        // Fields are assigned before posting, so the switchMap reads the new user and active user.
        // _nextPage is reset, so the new list starts at its first page.
        _nextPage = null
        _type.postValue(type)
    }

    /**
     * Does nothing before getList has set a type. It keeps the user and changes only the page.
     */
    fun getListNext(nextPage: Int) {
        _type.value?.let {
            _nextPage = nextPage
            _type.postValue(it)
        }
    }

    fun getLocalList(id: List<Int>, users: List<User>) {
        // Nothing to do without a current list or when all ids are already known
        if (_followIdList.value?.containsAll(id) != false) return
        // Appends without removing duplicates, e.g. [1, 2] plus [2, 3] gives [1, 2, 2, 3]. Set at
        // once, so a second call reads the ids of the first.
        _followIdList.value = _followIdList.value?.plus(id)?.toMutableList()
        insertUser(users)
    }

    /**
     * Replaces the whole id list, unlike getLocalList, which appends.
     */
    fun updateListFollow(id: List<Int>) {
        _followIdList.postValue(id.toMutableList())
    }

    fun insertUser(user: List<User>) = viewModelScope.launch(Dispatchers.IO) {
        followRepository.insertUser(user)
    }

    fun updateDataState(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        followRepository.updateState(id, DataStateEnum.NEED_UPDATE)
    }

    /**
     * Writes the local follow state on the IO dispatcher, then on the main thread sets the flag
     * before the target so the action switchMap reads it. Following the same id twice still
     * triggers, since setValue emits equal values.
     */
    fun follow(id: Int, follow: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        followRepository.updateFollow(id, follow, _activeUserId)
        withContext(Dispatchers.Main) {
            _follow = follow
            _followTargetUser.value = id
        }
    }
}
