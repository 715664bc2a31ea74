/*
 * Drives the group screens by turning trigger LiveData into repository calls. Each request method
 * stores its parameters in private fields and then sets a trigger. That trigger's switchMap reads
 * those fields and returns the repository's LiveData. Retry methods set a trigger to its current
 * value again, which repeats the call. Writes to the DAO-backed store run as coroutines in
 * viewModelScope.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Group
import com.galtania.android.application.schema.response.group.ScribeRes
import com.galtania.android.business.dao.GroupDao
import com.galtania.android.business.repository.GroupRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupViewModel : AmViewModel() {

    private val groupDao: GroupDao = AmDatabase.database(context, viewModelScope).group()
    private var groupRepository = GroupRepository(groupDao)

    /**
     * The switchMap lambdas read these fields when a trigger fires, so each must be set before its
     * trigger is assigned; the popular and list requests share _limit.
     */
    private var _limit: Int = 18
    private var _home: Boolean = false
    private var _page: Int? = null
    private var _query: String? = null
    private var _joined: Boolean = false
    private var _username: String = ""
    private var _group: Group? = null

    private var _slug = MutableLiveData<String>()
    private val _groupPopular = MutableLiveData<String>()
    private val _groupPopularLocal = MutableLiveData<List<Int>>()
    private val _groupDetail = MutableLiveData<Int>()
    private val _groups = MutableLiveData<String>()
    private val _subscribeGroup = MutableLiveData<String>()
    private val _unsubscribeGroup = MutableLiveData<String>()

    val groupPopular: LiveData<Resource<Payload<List<Group>>>> = Transformations.switchMap(_groupPopular) { groupRepository.groupPopular(_limit, _home) }
    /**
     * These have no trigger, so they follow the repository's stored data from construction on.
     */
    val joinedGroup: LiveData<List<Group>> = groupRepository.groupsJoined()
    val allGroup: LiveData<List<Group>> = groupRepository.groups()
    val popularGroup: LiveData<List<Group>> = Transformations.switchMap(_groupPopularLocal) { groupRepository.groupsPopular(it) }
    val detailGroup: LiveData<Group> = Transformations.switchMap(_groupDetail) { groupRepository.groupDetail(it) }
    val groupDetail: LiveData<Resource<Payload<Group>>> = Transformations.switchMap(_slug) { groupRepository.groupDetailCloud(it) }
    /**
     * _joined picks the source: the joined list for _username, or the general list filtered by
     * _query; both are paged by _limit and _page.
     */
    val groups: LiveData<Resource<Payload<List<Group>>>> = Transformations.switchMap(_groups) { if (_joined) groupRepository.groupsJoined(_username, _limit, _page) else groupRepository.groups(_limit, _page, _query) }
    val subscribeGroup: LiveData<Resource<Payload<ScribeRes>>> = Transformations.switchMap(_subscribeGroup) { groupRepository.subscribeGroups(it, _group) }
    val unsubscribeGroup: LiveData<Resource<Payload<ScribeRes>>> = Transformations.switchMap(_unsubscribeGroup) { groupRepository.unsubscribeGroups(it, _group) }

    init {
        // Seeds an empty list so groupPopularLocal has a list to append to; postValue applies it
        // later on the main thread.
        _groupPopularLocal.postValue(ArrayList())
    }

    fun groupPopular(limit: Int, home: Boolean) {
        _home = home
        _limit = limit
        _groupPopular.value = "groupPopular"
    }

    fun groupPopularLocal(id: List<Int>, groups: List<Group>) {
        // Appends rather than replaces and keeps duplicates, so ids [1,2] then [3] give [1,2,3];
        // if the seed has not been applied yet, the value is null and null is stored.
        _groupPopularLocal.value = (_groupPopularLocal.value?.plus(id))?.toMutableList()
        inserts(groups)
    }

    fun retryGroupPopular() {
        // Setting the same value still notifies the switchMap, which calls the repository again;
        // this does nothing before the first request.
        _groupPopular.value?.let { _groupPopular.value = it }
    }

    fun groups(limit: Int = 18, joined: Boolean = false, username: String = "", query: String? = null) {
        _query = query
        // A new search starts again from page null, and later groupsNext calls build on this
        // query.
        _page = null
        _limit = limit
        _joined = joined
        _username = username
        _groups.value = "groups"
    }

    // A distinct value per page makes the switchMap fetch the next page
    fun groupsNext(page: Int) {
        _page = page
        _groups.value = "groups$_page"
    }

    fun retryGroups() {
        _groups.value?.let { _groups.value = it }
    }

    fun groupDetail(id: Int) {
        _groupDetail.value = id
    }

    fun groupDetailCloud(slug: String) {
        _slug.value = slug
    }

    fun retryGroupDetailCloud(slug: String) {
        // Prefers the last requested slug and uses the argument only when no slug has been set.
        _slug.value.let {
            if (it != null) {
                _slug.value = it
            } else {
                _slug.value = slug
            }
        }
    }

    fun retryGroupDetail() {
        _groupDetail.value?.let { _groupDetail.value = it }
    }

    fun resetGroups(): Boolean {
        // The delete runs asynchronously on the IO dispatcher, and the flag is read right after
        // launch without waiting.
        return viewModelScope.launch(Dispatchers.IO) {
            groupRepository.deleteGroups()
        }.isCompleted
    }

    fun inserts(groups: List<Group>): Boolean = viewModelScope.launch(Dispatchers.Main) { groupRepository.insert(groups) }.isCompleted

    fun insert(group: Group): Boolean {
        return viewModelScope.launch(Dispatchers.Main) {
            groupRepository.insertOrUpdate(group)
        }.isCompleted
    }

    /**
     * Returns the Job so a caller can wait for the batch insert.
     */
    fun insertsDirect(groups: List<Group>): Job = viewModelScope.launch(Dispatchers.Main) { groupRepository.inserts(groups) }

    fun unsubscribe(group: Group) {
        // _group is set before the trigger because the switchMap lambda reads it; with a null slug
        // no request is made, but _group is still replaced.
        _group = group
        group.slug?.let { _unsubscribeGroup.value = it }
    }

    fun retryUnsubscribe() {
        _unsubscribeGroup.value.let { it?.let { it1 -> _unsubscribeGroup.value = it1 } }
    }

    fun subscribe(group: Group) {
        _group = group
        group.slug?.let { _subscribeGroup.value = it }
    }

    fun retrySubscribe() {
        _subscribeGroup.value.let { it?.let { it1 -> _subscribeGroup.value = it1 } }
    }
}
