/*
 * Serves group data from two sources: a local GroupDao, whose LiveData queries pass straight
 * through, and the Talk API, where each call returns a fresh AmMutableLiveData. Each network
 * method sets that LiveData to loading, subscribes to the API stream and later moves it to success
 * or error, flagging list results as popular or home groups on the way. Subscribe and unsubscribe
 * write the join state to the DAO before the request and write the opposite state back if it
 * fails. Suspend methods write or clear DAO rows.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Group
import com.galtania.android.application.schema.response.group.ScribeRes
import com.galtania.android.business.api.Talk
import com.galtania.android.business.dao.GroupDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.Payload

/**
 * groupDao defaults to null, so an instance built without one answers every local query with null
 * and skips every DAO write, while network calls still run.
 */
class GroupRepository(private val groupDao: GroupDao? = null) {
    /**
     * When api is null, each network method returns its LiveData without ever setting loading,
     * success or error.
     */
    private val api = Talk.init()

    fun groupsJoined(): LiveData<List<Group>>? = groupDao?.getGroupsJoined()
    fun groupsPopular(id: List<Int>): LiveData<List<Group>>? = groupDao?.getGroupsPopularIn(id)
    fun groups(): LiveData<List<Group>>? = groupDao?.getGroups()
    /**
     * Returns null rather than zero when no DAO is present.
     */
    fun groupCount(): Int? = groupDao?.getGroupCount()
    fun groupDetail(id: Int): LiveData<Group>? = groupDao?.getDetail(id)


    fun groupPopular(limit: Int, home: Boolean): AmMutableLiveData<List<Group>> {
        val groups = AmMutableLiveData<List<Group>>()
        api?.let {
            groups.isLoading()
            it.popularGroup(limit)
                    .observe()
                    ?.subscribe({ res -> res?.let { r -> groups.isSuccess(managePopular(r, home)) } }, { e -> groups.isError(e) })
        }
        return groups
    }

    // Marks every group as popular, and as a home group when requested
    private fun managePopular(resource: Payload<List<Group>>, isHome: Boolean? = null): Payload<List<Group>> {
        resource.load?.data?.let {
            for (group in it) {
                group.popular = true
                // An isHome of null or false leaves home as it was and only true sets it, so
                // groupPopular with home false never clears an existing home flag.
                if (isHome != null) {
                    if (isHome) {
                        group.home = isHome
                    }
                }
            }
        }
        return resource
    }

    private fun manageGroup(resource: Payload<List<Group>>): Payload<List<Group>> {
        resource.load?.data?.let {
            for (group in it) {
                // Every group fetched through groups or group is flagged as a home group, unlike
                // groupPopular results.
                group.home = true
            }
        }
        return resource
    }

    /**
     * Requests the newest groups, optionally filtered by query; the API takes nextPage before
     * limit, the reverse of this signature's order.
     */
    fun groups(limit: Int? = null,
               nextPage: Int? = null,
               query: String? = null)
            : AmMutableLiveData<List<Group>> {
        val data = AmMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading()
            it.groups(nextPage, limit, "newest", query)
                    .observe()
                    ?.subscribe({ res ->
                        res?.let { r -> data.isSuccess(manageGroup(r)) }
                    }, { e -> data.isError(e) })
        }
        return data
    }

    /**
     * Same request as groups, but with no query argument.
     */
    fun group(limit: Int? = null,
               nextPage: Int? = null)
            : AmMutableLiveData<List<Group>> {
        val groups = AmMutableLiveData<List<Group>>()
        api?.let {
            groups.isLoading()
            it.groups(nextPage, limit, "newest")
                    .observe()
                    ?.subscribe({ res ->
                        res?.let { r -> groups.isSuccess(manageGroup(r)) }
                    }, { e -> groups.isError(e) })
        }
        return groups
    }

    fun groupDetailCloud(slug: String)
            : AmMutableLiveData<Group> {
        val data = AmMutableLiveData<Group>()
        api?.let {
            data.isLoading()
            it.groupDetail(slug)
                    .observe()
                    ?.subscribe({ res -> res?.let { r -> data.isSuccess(r) } }, { e -> data.isError(e) })
        }
        return data
    }


    /**
     * Joined groups from the API are published as received, with no popular or home flags set.
     */
    fun groupsJoined(username: String? = null,
                     limit: Int? = null,
                     nextPage: Int? = null)
            : AmMutableLiveData<List<Group>> {
        val data = AmMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading()
            it.groupsJoined(username, nextPage, limit)
                    .observe()
                    ?.subscribe({ res -> res?.let { r -> data.isSuccess(r) } }, { e -> data.isError(e) })
        }
        return data
    }


    fun subscribeGroups(slug: String? = null, group: Group? = null)
            : AmMutableLiveData<ScribeRes> {
        val groups = AmMutableLiveData<ScribeRes>()
        api?.let {

            // Marks the group as joined locally before the request, so DAO observers see the
            // change at once; the error branch undoes it.
            group?.let { g -> groupDao?.updateDirectJoin(g.id, true, 1) }

            groups.isLoading()
            it.subscribe(slug)
                    .observe()
                    ?.subscribe({ res ->
                        res?.let { r ->
                            r.load?.data?.title = group?.title
                            groups.isSuccess(r)
                        }
                    }, { e ->

                        group?.let { g -> groupDao?.updateDirectJoin(g.id, false, 0) }

                        groups.isError(e)
                    })
        }
        return groups
    }

    fun unsubscribeGroups(slug: String? = null, group: Group? = null)
            : AmMutableLiveData<ScribeRes> {
        val groups = AmMutableLiveData<ScribeRes>()
        api?.let {

            // Mirrors subscribeGroups: the local leave is written first, and the error branch
            // writes the joined state back.
            group?.let { g -> groupDao?.updateDirectJoin(g.id, false, -1) }

            groups.isLoading()
            it.unsubscribe(slug)
                    .observe()
                    ?.subscribe({ res ->
                        res?.let { r ->
                            r.load?.data?.title = group?.title
                            groups.isSuccess(r)
                        }
                    }, { e ->

                        group?.let { g -> groupDao?.updateDirectJoin(g.id, true, 0) }

                        groups.isError(e)
                    })
        }
        return groups
    }

    suspend fun insert(list: List<Group>) {
        // Writes rows one at a time through insertOrUpdate, whereas inserts hands the whole list
        // to the DAO's insert in one call.
        for (item in list) {
            groupDao?.insertOrUpdate(item)
        }
    }

    suspend fun insertOrUpdate(groups: Group) {
        groupDao?.insertOrUpdate(groups)
    }

    suspend fun inserts(list: List<Group>) {
        groupDao?.insert(list)
    }

    suspend fun deleteGroups() {
        // Does nothing when no DAO was supplied.
        groupDao?.resetGroup()
    }

}
