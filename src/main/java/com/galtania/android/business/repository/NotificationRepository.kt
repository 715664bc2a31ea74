/*
 * Wraps a notification API client and an optional local DAO. Each network method creates a fresh
 * AmMutableLiveData, marks it loading, subscribes to the API call through observe(), and then
 * posts either the response body or the error. Some methods pass the body through
 * NotificationMapper first. The caller gets the LiveData back at once, before any result arrives,
 * so it must observe it to see the outcome. The DAO methods pass straight through to the DAO,
 * which holds both the stored notifications and the paging records.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.notification.FDNotification
import com.galtania.android.application.entity.paging.PagingNotification
import com.galtania.android.application.model.mapper.NotificationMapper
import com.galtania.android.application.model.notification.NotificationCount
import com.galtania.android.application.schema.request.notification.ReadNotificationReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.business.api.Notification
import com.galtania.android.business.dao.NotificationDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

/**
 * notificationDao defaults to null. A repository built without it can still make network calls,
 * but its DAO methods then do nothing or return null.
 */
class NotificationRepository(
        private val notificationDao: NotificationDao? = null,
) {
    /**
     * Every network method goes through api?.let, so when this is null the returned LiveData is
     * never set, not even to loading.
     */
    private val api = Notification.init()

    fun loadNotifs(): AmMutableLiveData<List<com.galtania.android.application.entity.notification.Notification>> {
        val data = AmMutableLiveData<List<com.galtania.android.application.entity.notification.Notification>>()
        api?.let { api ->
            data.isLoading()
            // A null body skips isSuccess and no error is posted, so the data stays in its loading
            // state.
            api.notifList().observe()?.subscribe({ buffer ->
                buffer?.let {
                    data.isSuccess(buffer)
                }
            }, { error ->
                data.isError(error)
            })
        }
        return data
    }

    /**
     * Posts the raw Int body, while getNotificationCount maps its response into a
     * NotificationCount.
     */
    fun loadNotifCount(): AmMutableLiveData<Int> {
        val data = AmMutableLiveData<Int>()
        api?.let { api ->
            data.isLoading()
            api.notifCount().observe()?.subscribe({ buffer ->
                buffer?.let {
                    data.isSuccess(buffer)
                }
            }, { error ->
                data.isError(error)
            })
        }
        return data
    }

    fun updateReadNotif(idNotif: Int): AmMutableLiveData<BaseResponse> {
        val data = AmMutableLiveData<BaseResponse>()
        api?.let { api ->
            data.isLoading()
            api.notificationUpdateRead(idNotif)
                    .observe()
                    ?.subscribe({ buffer ->
                        buffer?.let {
                            data.isSuccess(it)
                        }
                    }, { error ->
                        data.isError(error)
                    })
        }
        return data
    }

    /**
     * nextId is forwarded to the API unchanged and is null by default. The body is converted by
     * NotificationMapper.transform into a List<FDNotification> before it is posted.
     */
    fun getListNotification(
            nextId: Int? = null,
    ): AmMutableLiveData<List<FDNotification>> {
        val data = AmMutableLiveData<List<FDNotification>>()
        api?.let { api ->
            data.isLoading()
            api.getListNotification(nextId = nextId)
                    .observe()
                    ?.subscribe({ buffer ->
                        buffer?.let {
                            data.isSuccess(NotificationMapper.transform(it))
                        }
                    }, { error ->
                        data.isError(error)
                    })
        }
        return data
    }

    /**
     * Returns whatever the DAO's getNotifs gives, or null when no DAO was supplied.
     */
    fun getListLocalNotification()
            = notificationDao?.getNotifs()

    suspend fun insertNotification(
            datas: List<FDNotification>
    ) {
        notificationDao?.insert(datas)
    }

    /**
     * Clears the paging table first and the notification table second. These are two separate
     * suspend calls, so if the second throws, paging records are gone while notifications remain.
     */
    suspend fun deleteAllNotification() {
        notificationDao?.resetTablePagingNotification()
        notificationDao?.resetTableNotification()
    }

    suspend fun insertPagingNotification(
            pagingNotification: PagingNotification
    ) {
        notificationDao?.insertPagingNotification(pagingNotification)
    }

    /**
     * Looks up paging state for the given userId and yields null without a DAO.
     */
    fun getPagingNotification(
            userId: Int,
    ) = notificationDao?.getPagingNotification(userId)

    /**
     * The request object is sent as is, and the response is reduced to a single FDNotification by
     * transformSingleNotif.
     */
    fun updateRead(
            req: ReadNotificationReq,
    ): AmMutableLiveData<FDNotification> {
        val data = AmMutableLiveData<FDNotification>()
        api?.let { api ->
            data.isLoading()
            api.updateReadNotification(
                    req = req,
            )
                    .observe()
                    ?.subscribe({ buffer ->
                        buffer?.let {
                            data.isSuccess(NotificationMapper
                                    .transformSingleNotif(it))
                        }
                    }, { error ->
                        data.isError(error)
                    })
        }
        return data
    }

    /**
     * Same flow as the other network calls, with the body converted by
     * NotificationMapper.transformCount.
     */
    fun getNotificationCount(): AmMutableLiveData<NotificationCount> {
        val data = AmMutableLiveData<NotificationCount>()
        api?.let { api ->
            data.isLoading()
            api.getCountNotification()
                    .observe()
                    ?.subscribe({ buffer ->
                        buffer?.let {
                            data.isSuccess(NotificationMapper
                                    .transformCount(it))
                        }
                    }, { error ->
                        data.isError(error)
                    })
        }
        return data
    }

}
