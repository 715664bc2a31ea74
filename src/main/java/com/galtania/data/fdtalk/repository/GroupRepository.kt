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
import com.galtania.domain.utils.observe
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

/**
 * Each call returns a new LiveData fed by its own subscription. Nothing here disposes those
 * subscriptions.
 */
open class GroupRepository(
    private var api: TalkService? = null,
) {

    init {
        // Fall back to the default service when none is supplied.
        if (api == null) {
            api = TalkService.init()
        }
    }

    open fun groupPopular(limit: Int, isHome: Boolean?): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            isLoading(data, true)
            // If api is null, this LiveData is never updated, so callers would stay waiting.
            // Loading is cleared on both completion and error, so a failed call does not leave it
            // set.
            observe(it.popularGroup(limit))
                ?.doOnComplete {
                    isLoading(data, false)
                }?.doOnError {
                    isLoading(data, false)
                }?.map { s -> s.mapToPayloadGroup() }
                ?.subscribe({ resource ->
                    isSuccess(data, managePopular(resource, isHome))
                }) { error ->
                    isError(
                        data,
                        error
                    )
                }
        }

        return data
    }

    fun popularGroups(query: HashMap<String, String>): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            isLoading(data, true)
            observe(it.popularGroups(query))
                ?.doOnError {
                    isLoading(data, false)
                }
                ?.doOnComplete {
                    isLoading(data, false)
                }
                ?.map { s -> s.mapToPayloadGroup() }
                ?.subscribe({ resource ->
                    resource?.let {
                        // popularGroups always passes true, so its results are marked as both
                        // popular and home.
                        isSuccess(data, managePopular(resource, true))
                    }
                }) { error ->
                    isError(
                        data,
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
        // This changes the groups in place and returns the same resource. A null data list passes
        // through unchanged.
        resource.data?.forEach {
            it.apply {
                popular = true
                // A null or false isHome leaves home as it was. It never resets home to false.
                isHome?.let {
                    if (it) {
                        home = true
                    }
                }
            }
        }
        return resource
    }

    private fun manageGroup(resource: PayloadShared<List<Group>>): PayloadShared<List<Group>> {
        // Every group from groups() is marked as home but not as popular.
        resource.data?.forEach {
            it.apply {
                home = true
            }
        }
        return resource
    }

    open fun groups(query: HashMap<String, String>): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            isLoading(data, true)
            observe(it.groups(query))?.doOnComplete {
                isLoading(data, false)
            }?.doOnError {
                isLoading(data, false)
            }?.map { s -> s.mapToPayloadGroup() }?.subscribe({ resource ->
                resource?.let { _ ->
                    isSuccess(data, manageGroup(resource))
                }
            }) { error -> isError(data, error) }
        }

        return data
    }

    open fun groupDetailCloud(slug: String): FDNMutableLiveData<Group?> {
        val data = FDNMutableLiveData<Group?>()
        api?.let {
            isLoading(data, true)
            observe(it.groupDetail(slug))?.doOnComplete {
                isLoading(data, false)
            }?.doOnError {
                isLoading(data, false)
            }?.map { s -> s.mapToPayloadGroupDetail() }?.subscribe({ resource ->
                resource?.let {
                    isSuccess(data, resource)
                }
            }) { error -> isError(data, error) }
        }

        return data
    }

    open fun groupsJoined(
        username: String? = null,
        query: HashMap<String, String>
    ): FDNMutableLiveData<List<Group>> {
        val data = FDNMutableLiveData<List<Group>>()
        api?.let {
            isLoading(data, true)
            // A null username is passed straight to the service.
            observe(it.groupsJoined(username, query))?.doOnComplete {
                isLoading(data, false)
            }?.doOnError {
                isLoading(data, false)
            }?.map { s -> s.mapToPayloadGroup() }
                ?.subscribe({ resource ->
                    resource?.let {
                        isSuccess(data, resource)
                    }
                }) { error -> isError(data, error) }
        }

        return data
    }

    open fun subscribeGroups(group: Group? = null): FDNMutableLiveData<Subscribe> {
        val data = FDNMutableLiveData<Subscribe>()
        api?.let {
            isLoading(data, true)
            // A null group still makes the request, with an empty slug. The original group is
            // handed to the mapper, so the Subscribe result can carry it.
            observe(it.subscribe(group?.slug ?: ""))?.doOnComplete {
                isLoading(data, false)
            }?.doOnError {
                isLoading(data, false)
            }?.map { s -> s.mapToPayloadSubscribe(group) }?.subscribe({ resource ->
                resource?.let { _ ->
                    isSuccess(data, resource)
                }
            }) { error -> isError(data, error) }
        }

        return data
    }

    open fun unsubscribeGroups(group: Group? = null): FDNMutableLiveData<Subscribe> {
        val data = FDNMutableLiveData<Subscribe>()
        api?.let {
            isLoading(data, true)
            // This mirrors subscribeGroups: a null group sends an empty slug to unsubscribe.
            observe(it.unsubscribe(group?.slug ?: ""))?.doOnComplete {
                isLoading(data, false)
            }?.doOnError {
                isLoading(data, false)
            }?.map { s -> s.mapToPayloadSubscribe(group) }?.subscribe({ resource ->
                resource?.let { _ ->
                    isSuccess(data, resource)
                }
            }) { error -> isError(data, error) }
        }

        return data
    }
}
