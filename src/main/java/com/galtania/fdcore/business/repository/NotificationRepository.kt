/*
 * Wraps the notification web service and a local notification store behind one repository. Each
 * remote call creates a fresh FdMutableLiveData, marks it loading, subscribes to the service call,
 * and later posts the success value or the error into it, so callers observe the returned holder
 * instead of waiting for a return value. When api is null, nothing is requested and the holder
 * receives no state at all. The local methods delegate to notificationDao and do nothing, or
 * return null, when no dao was passed. Only getListNotification consults blockDao, using the
 * constructor's userId and isBlockActive.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.LiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.notification.FDNotification
import com.galtania.fdcore.application.entity.notification.Notification
import com.galtania.fdcore.application.entity.paging.PagingNotification
import com.galtania.fdcore.application.model.mapper.NotificationMapper
import com.galtania.fdcore.application.model.notification.NotificationCount
import com.galtania.fdcore.application.schema.request.notification.ReadNotificationReq
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.business.api.NotificationService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.fdcore.business.dao.NotificationDao
import com.galtania.fdcore.util.helper.filterBlockedUsers

open class NotificationRepository(
    private val notificationDao: NotificationDao? = null,
    private val blockDao: BlockDao? = null,
    private val userId: Int = 0,
    private val isBlockActive: Boolean = false,
) {

    /**
     * Created once per repository instance; if init() yields null, every remote method returns an
     * untouched holder.
     */
    private val api: NotificationService? =  NotificationService.init()

    open fun loadNotifs(): FdMutableLiveData<List<Notification>> {
        val results = FdMutableLiveData<List<Notification>>()
        api?.let {
            // isLoading is set only after api is confirmed, so a caller never sees a loading state
            // for a request that was not sent.
            results.isLoading()
            // The first callback receives the response and the second any error; a null response,
            // or a null result from observe(), leaves results in its loading state.
            it.notifList().observe()?.subscribe({
                it?.let { it1 -> results.isSuccess(it1) }
            }, {
                results.isError(it)
            })
        }
        return results
    }

    open fun loadNotifCount(): FdMutableLiveData<Int> {
        val results = FdMutableLiveData<Int>()
        api?.let {
            results.isLoading()
            it.notifCount().observe()?.subscribe({
                it?.let { it1 -> results.isSuccess(it1) }
            }, {
                results.isError(it)
            })
        }
        return results
    }

    open fun updateReadNotif(idNotif: Int): FdMutableLiveData<BaseResponse> {
        val results = FdMutableLiveData<BaseResponse>()
        api?.let {
            results.isLoading()
            it.notificationUpdateRead(id = idNotif).observe()?.subscribe({
                it?.let { it1 -> results.isSuccess(it1) }
            }, {
                results.isError(it)
            })
        }
        return results
    }

    open fun getListNotification(nextId: Int? = null): FdMutableLiveData<List<FDNotification>>{
        val results = FdMutableLiveData<List<FDNotification>>()
        api?.let {
            results.isLoading()
            it.getListNotification(nextId = nextId).observe()?.subscribe({
                it?.let { payloadResponse ->
                    val value = NotificationMapper.transform(payloadResponse)
                    // Mapping happens before filtering, so filterBlockedUsers works on
                    // FDNotification items; when isBlockActive is false, blockDao and userId are
                    // not used here.
                    if (isBlockActive) {
                        // fetching blocked user list from dao
                        val blockedUserList = blockDao?.getBlockedUserList(userId) ?: emptyList()
                        // filter user list with blocked list
                        results.isSuccess(value.filterBlockedUsers(blockedUserList))
                    } else {
                        // no filter
                        results.isSuccess(value)
                    }
                }
            }, {
                results.isError(it)
            })
        }
        return results
    }

    /**
     * Returns the dao's observable list directly, or null when the repository was built without a
     * dao.
     */
    open fun getListLocalNotification(): LiveData<List<FDNotification>>? {
        return notificationDao?.getNotifs()
    }

    suspend fun insertNotification(datas: List<FDNotification>) {
        notificationDao?.insert(datas)
    }

    suspend fun deleteAllNotification() {
        // The paging table is cleared before the notification table; both calls are skipped when
        // notificationDao is null.
        notificationDao?.resetTablePagingNotification()
        notificationDao?.resetTableNotification()
    }

    suspend fun insertPagingNotification(pagingNotification: PagingNotification) {
        notificationDao?.insertPagingNotification(pagingNotification)
    }

    /**
     * The userId parameter shadows the constructor's userId.
     */
    fun getPagingNotification(userId: Int): LiveData<PagingNotification>? {
        return notificationDao?.getPagingNotification(userId)
    }


    /**
     * Each response is mapped to a single FDNotification by
     * NotificationMapper.transformSingleNotif before it is posted.
     */
    open fun updateRead(req: ReadNotificationReq): FdMutableLiveData<FDNotification> {
        val result = FdMutableLiveData<FDNotification>()
        api?.let {
            result.isLoading()
            it.updateReadNotification(req).observe()?.subscribe({
                it?.let { response ->
                    result.isSuccess(NotificationMapper.transformSingleNotif(response))
                }
            }, {
                result.isError(it)
            })
        }
        return result
    }

    open fun getNotificationCount(): FdMutableLiveData<NotificationCount> {
        val result = FdMutableLiveData<NotificationCount>()
        api?.let {
            result.isLoading()
            it.getCountNotification().observe()?.subscribe({
                it?.let { response ->
                    result.isSuccess(NotificationMapper.transformCount(response))
                }
            }, {
                result.isError(it)
            })
        }
        return result
    }
}
