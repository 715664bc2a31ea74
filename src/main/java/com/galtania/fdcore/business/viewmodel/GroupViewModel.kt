/*
 * Exposes group lists, group detail and subscribe or unsubscribe results as LiveData, each built
 * by switchMap over a private trigger. A public method writes the request (a query map, slug,
 * username or Group) into its trigger, and switchMap passes it to GroupRepository and swaps in the
 * LiveData that call returns. Retry methods write the stored request into the trigger again, which
 * makes switchMap call the repository again. The trigger writes use setValue, so these methods
 * must run on the main thread.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.data.fdtalk.repository.GroupRepository
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Subscribe
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

import java.util.HashMap

class GroupViewModel : FdViewModel() {

    private var groupRepository = GroupRepository()
    private var _limit = 18
    private var _home: Boolean = false

    private val _groupPopularLocal = MutableLiveData<List<Int>>()

    init {
        _groupPopularLocal.postValue(ArrayList<Int>())
    }

    private val _groupPopular = MutableLiveData<String>()
    private val _popularGroups = MutableLiveData<HashMap<String, String>>()
    private val _groups = MutableLiveData<HashMap<String, String>>()
    private val _groupsJoined = MutableLiveData<Pair<String, HashMap<String, String>>>()
    private var _slug = MutableLiveData<String>()
    private var _group: Group? = null
    private val _subscribe = MutableLiveData<Group>()
    private val _unsubscribe = MutableLiveData<Group>()

    /**
     * The trigger only carries a constant string, and the repository call reads _limit and _home
     * when switchMap runs. Those fields must therefore be set before the trigger is written.
     */
    val groupPopular: LiveData<FDResources<PayloadShared<List<Group>>>> = _groupPopular
        .switchMap { s ->
            groupRepository.groupPopular(_limit, _home)
        }

    val popularGroups: LiveData<FDResources<PayloadShared<List<Group>>>> = _popularGroups
        .switchMap { s ->
            groupRepository.popularGroups(s)
        }

    val groupDetail: LiveData<FDResources<PayloadShared<Group?>>> = _slug
        .switchMap { s ->
            groupRepository.groupDetailCloud(s)
        }

    val joinedGroups: LiveData<FDResources<PayloadShared<List<Group>>>> = _groupsJoined
        .switchMap {
            groupRepository.groupsJoined(it.first, it.second)
        }

    val allGroups: LiveData<FDResources<PayloadShared<List<Group>>>> = _groups
        .switchMap {
            groupRepository.groups(it)
        }

    val subscribe: LiveData<FDResources<PayloadShared<Subscribe>>> = _subscribe
        .switchMap {
            groupRepository.subscribeGroups(it)
        }

    val unSubscribe: LiveData<FDResources<PayloadShared<Subscribe>>> = _unsubscribe
        .switchMap {
            groupRepository.unsubscribeGroups(it)
        }

    fun groupPopular(limit: Int, home: Boolean) {
        _home = home
        _limit = limit
        // Every setValue emits, even when the string is unchanged, so each call fetches again with
        // the limit and home flag just assigned.
        _groupPopular.value = "groupPopular"
    }

    fun popularGroups(query: HashMap<String, String>) {
        _popularGroups.value = query
    }

    fun groups(
        limit: Int = 18,
        page: Int? = null,
        keyword: String? = null,
        order: String? = "newest",
    ) {
        // Only page, order and keyword are optional keys. For example, groups(page = 2) builds
        // {page=2, limit=18, order=newest}, and passing order = null leaves the order key out.
        val query = hashMapOf<String, String>()
        page?.let { query.put("page", it.toString()) }
        query.put("limit", limit.toString())
        order?.let { query.put("order", order) }
        keyword?.let { query.put("q", keyword) }

        _groups.value = query
    }

    fun joinedGroup(
        username: String,
        limit: Int = 18,
        page: Int? = null,
    ) {
        val query = hashMapOf<String, String>()
        page?.let { query.put("page", it.toString()) }
        query.put("limit", limit.toString())

        // The username goes in the pair's first slot and the page and limit map in the second,
        // matching how joinedGroups unpacks the pair.
        _groupsJoined.value = Pair(username, query)
    }

    fun retryGroups() {
        // This does nothing until groups() has set a query at least once.
        _groups.value?.let {
            _groups.value = it
        }
    }

    fun groupDetailCloud(slug: String) {
        _slug.value = slug
    }

    fun retryGroupDetailCloud(slug: String) {
        // Once any slug has been set, the argument is ignored and the stored slug is sent again.
        _slug.value?.let {
            _slug.value = it
        } ?: run { _slug.value = slug }
    }

    fun subscribe(group: Group) {
        // One _group field serves both actions, so either retry method sends whichever group was
        // last passed to subscribe or unSubscribe.
        this._group = group
        _subscribe.value = group
    }

    fun unSubscribe(group: Group) {
        this._group = group
        _unsubscribe.value = group
    }

    fun retrySubscribe() {
        _group?.let {
            _subscribe.value = it
        }
    }

    fun retryUnsubscribe() {
        _group?.let {
            _unsubscribe.value = it
        }
    }

}
