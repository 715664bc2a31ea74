/*
 * Wraps the talk service's group calls in live data holders that callers observe. Each public
 * method creates a fresh holder, marks it loading, starts the request, maps the raw response into
 * a payload and then posts success or error. The holder is returned at once and filled later, so
 * callers must observe it rather than read it. Popular and listed results pass through
 * managePopular or manageGroup, which set flags on each group in place. The only shared state is
 * the service reference settled at construction.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdtalk.model.Group
import com.galtania.fdcore.application.model.talk.Subscribe
import com.galtania.fdcore.application.schema.response.talk.mapToPayloadGroup
import com.galtania.fdcore.application.schema.response.talk.mapToPayloadGroupDetail
import com.galtania.fdcore.application.schema.response.talk.mapToPayloadSubscribe
import com.galtania.fdcore.business.api.TalkService

open class GroupRepository(private var api: TalkService? = null) {

    init {
        // A null argument is replaced here, so every method below uses either the injected service
        // or the default one; if that is still null, the methods return holders that never change
        // state.
        if (api == null) {
            api = TalkService.init()
        }
    }

    /**
     * isHome is forwarded to managePopular, so with true every returned group is marked home as
     * well as popular.
     */
    open fun groupPopular(limit: Int, isHome: Boolean?): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading(true)
            // doOnComplete and doOnError sit before map, so the loading flag is cleared when the
            // request itself ends or fails; the error callback then posts the failure.
            it.popularGroup(limit)
                .observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.map { response ->
                    response.mapToPayloadGroup()
                }
                ?.subscribe({ response ->
                    data.isSuccess(managePopular(response, isHome))
                }, {
                    data.isError(it)
                })
        }
        return data
    }

    /**
     * Always passes true to managePopular, so results are marked home; a null mapped payload posts
     * nothing.
     */
    fun popularGroups(query: HashMap<String, String>): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading(true)
            it.popularGroups(query)
                .observe()
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.doOnComplete { data.isLoading(false) }
                ?.map { response ->
                    response.mapToPayloadGroup()
                }
                ?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(managePopular(it, true))
                    }
                }, {
                    data.isError(it)
                })
        }
        return data
    }

    /**
     * Mutates the groups in place and returns the same payload. popular is always set; home is set
     * only when isHome is true, so false or null leaves the existing value. Example: isHome =
     * false on a group whose home is already true keeps it true. A null load or data list is
     * skipped.
     */
    private fun managePopular(resource: PayloadResponse<List<Group>>, isHome: Boolean? = null): PayloadResponse<List<Group>> {
        resource.load?.data?.forEach { group ->
            group.popular = true
            isHome?.let {
                if (it) {
                    group.home = true
                }
            }
        }
        return resource
    }

    /**
     * Marks every group as home; a null load or data list leaves the payload unchanged.
     */
    private fun manageGroup(resource: PayloadResponse<List<Group>>): PayloadResponse<List<Group>> {
        resource.load?.data?.forEach {
            it.home = true
        }
        return resource
    }

    /**
     * Results go through manageGroup, so they get the home flag but not the popular flag.
     */
    open fun groups(query: HashMap<String, String>): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading(true)
            it.groups(query).observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.map { response ->
                    response.mapToPayloadGroup()
                }?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(manageGroup(it))
                    }
                }, {
                    data.isError(it)
                })
        }
        return data
    }

    /**
     * Fetches one group by slug; the detail mapper yields a single Group, so no flags are touched.
     */
    open fun groupDetailCloud(slug: String): FDNMutableLiveData<Group> {
        val data = FDNMutableLiveData<Group>()
        api?.let {
            data.isLoading(true)
            it.groupDetail(slug).observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.map { response ->
                    response.mapToPayloadGroupDetail()
                }?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it)
                    }
                }, {
                    data.isError(it)
                })
        }
        return data
    }

    /**
     * username may be null and is handed to the service as is; joined groups are posted without
     * flag changes.
     */
    open fun groupsJoined(username: String? = null, query: HashMap<String, String>): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading(true)
            it.groupsJoined(username, query).observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.map { response ->
                    response.mapToPayloadGroup()
                }?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it)
                    }
                }, {
                    data.isError(it)
                })
        }
        return data
    }

    open fun subscribeGroups(group: Group? = null): FDNMutableLiveData<Subscribe> {
        val data = FDNMutableLiveData<Subscribe>()
        api?.let {
            data.isLoading(true)
            // The same group is passed to mapToPayloadSubscribe with the response, so the mapper
            // receives the group that was requested.
            it.subscribe(group?.slug.orEmpty()).observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.map { response ->
                    response.mapToPayloadSubscribe(group)
                }?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it)
                    }
                }, {
                    data.isError(it)
                })
        }
        return data
    }

    open fun unsubscribeGroups(group: Group? = null): FDNMutableLiveData<Subscribe> {
        val data = FDNMutableLiveData<Subscribe>()
        api?.let {
            data.isLoading(true)
            // Mirrors subscribeGroups against the unsubscribe endpoint, with the same mapper and
            // result type.
            it.unsubscribe(group?.slug.orEmpty()).observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.map { response ->
                    response.mapToPayloadSubscribe(group)
                }?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it)
                    }
                }, {
                    data.isError(it)
                })
        }
        return data
    }


}
