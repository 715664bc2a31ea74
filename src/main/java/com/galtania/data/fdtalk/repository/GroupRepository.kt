/*
 * Wraps the talk service's group endpoints so that each call returns a live-data holder at once
 * and fills it later, as results arrive. Every public method takes the same path: it sets loading
 * on the holder, starts the endpoint through observe(), clears loading when the stream completes
 * or fails, maps the raw response to a payload, and then posts that payload as success or the
 * throwable as error. Group lists from the popular and general endpoints have their flags changed
 * in place before they are posted. Joined groups, group details and subscription results are
 * posted as mapped. The only state the methods share is the service reference settled at
 * construction.
 */
package com.galtania.data.fdtalk.repository

import com.galtania.data.fdtalk.network.TalkService
import com.galtania.data.fdtalk.response.group.mapToPayloadGroup
import com.galtania.data.fdtalk.response.group.mapToPayloadGroupDetail
import com.galtania.data.fdtalk.response.talk.mapToPayloadSubscribe
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Subscribe
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

open class GroupRepository(
    private var api: TalkService? = null,
) {

    init {
        // Fall back to the default service when none is supplied.
        if (api == null) {
            api = TalkService.init()
        }
    }

    /**
     * isHome is passed on to managePopular: null or false marks the groups only as popular, while
     * true also marks them as home.
     */
    open fun groupPopular(limit: Int, isHome: Boolean?): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        // When api is null, nothing is ever posted and the caller gets a holder that never
        // changes.
        api?.let {
            // Loading is turned on before the request and turned off by doOnComplete or doOnError,
            // whichever ends the stream.
            data.isLoading(true)
            it.popularGroup(limit).observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }?.doOnError {
                    data.isLoading(false)
                }?.map { s -> s.mapToPayloadGroup() }
                ?.subscribe({ resource ->
                    data.isSuccess(managePopular(resource, isHome))
                }) { error ->
                    data.isError(
                        error
                    )
                }
        }

        return data
    }

    /**
     * Unlike groupPopular, this passes isHome as true, so every group returned is flagged both
     * popular and home. A null mapped payload posts nothing.
     */
    fun popularGroups(query: HashMap<String, String>): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading(true)
            it.popularGroups(query).observe()
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.map { s -> s.mapToPayloadGroup() }
                ?.subscribe({ resource ->
                    resource?.let {
                        data.isSuccess(managePopular(resource, true))
                    }
                }) { error ->
                    data.isError(
                        error
                    )
                }
        }

        return data
    }

    // Marks every group as popular, and also as a home group when isHome is true.
    private fun managePopular(
        resource: PayloadShared<List<Group>>,
        isHome: Boolean? = null
    ): PayloadShared<List<Group>> {
        resource.data?.forEach {
            it.apply {
                popular = true
                // Only an explicit true sets home. False does not clear the flag, so a group that
                // is already home keeps home set to true.
                isHome?.let {
                    if (it) {
                        home = true
                    }
                }
            }
        }
        return resource
    }

    /**
     * Sets home on every group but leaves popular untouched; groups() uses it. The flags are
     * changed on the payload's own group objects, and the same payload instance is returned.
     */
    private fun manageGroup(resource: PayloadShared<List<Group>>): PayloadShared<List<Group>> {
        resource.data?.forEach {
            it.apply {
                home = true
            }
        }
        return resource
    }

    /**
     * The payload is posted only when the mapping gives a non-null result; on success every group
     * in it is flagged as home.
     */
    open fun groups(query: HashMap<String, String>): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading(true)
            it.groups(query).observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map { s -> s.mapToPayloadGroup() }?.subscribe({ resource ->
                resource?.let { _ ->
                    data.isSuccess(manageGroup(resource))
                }
            }) { error -> data.isError(error) }
        }

        return data
    }

    /**
     * The mapped detail is posted as it is, with no flag changes, unlike the list methods.
     */
    open fun groupDetailCloud(slug: String): FDNMutableLiveData<Group?> {
        val data = FDNMutableLiveData<Group?>()
        api?.let {
            data.isLoading(true)
            it.groupDetail(slug).observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map { s -> s.mapToPayloadGroupDetail() }?.subscribe({ resource ->
                resource?.let {
                    data.isSuccess(resource)
                }
            }) { error -> data.isError(error) }
        }

        return data
    }

    /**
     * username defaults to null and is forwarded to the service unchanged, together with the query
     * map.
     */
    open fun groupsJoined(
        username: String? = null,
        query: HashMap<String, String>
    ): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            data.isLoading(true)
            it.groupsJoined(username, query).observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map { s -> s.mapToPayloadGroup() }
                ?.subscribe({ resource ->
                    resource?.let {
                        data.isSuccess(resource)
                    }
                }) { error -> data.isError(error) }
        }

        return data
    }

    open fun subscribeGroups(group: Group? = null): FDNMutableLiveData<Subscribe> {
        val data = FDNMutableLiveData<Subscribe>()
        api?.let {
            data.isLoading(true)
            // A null group, or a group with a null slug, sends an empty slug. The same group,
            // which may be null, is still passed to mapToPayloadSubscribe.
            it.subscribe(group?.slug ?: "").observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map { s -> s.mapToPayloadSubscribe(group) }?.subscribe({ resource ->
                resource?.let { _ ->
                    data.isSuccess(resource)
                }
            }) { error -> data.isError(error) }
        }

        return data
    }

    /**
     * Mirrors subscribeGroups against the unsubscribe endpoint and uses the same empty-slug
     * fallback for a null group.
     */
    open fun unsubscribeGroups(group: Group? = null): FDNMutableLiveData<Subscribe> {
        val data = FDNMutableLiveData<Subscribe>()
        api?.let {
            data.isLoading(true)
            it.unsubscribe(group?.slug ?: "").observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map { s -> s.mapToPayloadSubscribe(group) }?.subscribe({ resource ->
                resource?.let { _ ->
                    data.isSuccess(resource)
                }
            }) { error -> data.isError(error) }
        }

        return data
    }
}
