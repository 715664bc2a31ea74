/*
 * Serves notification data to the UI from a repository built on the app database's notification
 * DAO. Each public LiveData is a switchMap over a private trigger LiveData, so calling the
 * matching method sets the trigger and makes the repository call run again for observers. Most
 * triggers carry a value the lambda ignores. The exceptions are listNotification, which passes the
 * next id through, and updateRead, which passes a request object. insertNotificationAndPaging
 * writes results into the local store in a fixed order, so the stored rows and the stored paging
 * record are written one after the other.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.notification.FDNotification
import com.galtania.android.application.entity.notification.Notification
import com.galtania.android.application.entity.paging.PagingNotification
import com.galtania.android.application.model.notification.NotificationCount
import com.galtania.android.application.schema.request.notification.ReadNotificationReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.business.dao.NotificationDao
import com.galtania.android.business.repository.NotificationRepository
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NotificationViewModel : AmViewModel() {

    private var notificationRepository: NotificationRepository
    private val notificationDao: NotificationDao

    private val _notifs = MutableLiveData<String>()
    val notifs: LiveData<Resource<Payload<List<Notification>>>>
    private val _count = MutableLiveData<String>()
    val count: LiveData<Resource<Payload<Int>>>
    /**
     * The readStatus lambda reads this field instead of its trigger value, so it has to be set
     * before the trigger fires.
     */
    private var _idNotif = 0
    private val _readStatus = MutableLiveData<String>()
    val readStatus: LiveData<Resource<Payload<BaseResponse>>>

    private val _listNotification = MutableLiveData<Int>()
    val listNotification: LiveData<Resource<Payload<List<FDNotification>>>>

    private val _listNotificationLocal = MutableLiveData<String>()
    val listNotificationLocal: LiveData<List<FDNotification>>

    private val _pagingNotification = MutableLiveData<Unit>()
    val pagingNotification: LiveData<PagingNotification>

    /**
     * Stays null when context is null; pagingNotification then falls back to 0.
     */
    var userId: Int? = null

    init {
        // The property initializers for updateRead and notificationCount run after this block in
        // declaration order, so the repository is already assigned when they are built.
        notificationDao = AmDatabase.database(context, viewModelScope).notification()
        notificationRepository = NotificationRepository(notificationDao)

        context?.let {
            val preferenceUserId = Preferences(it, "constPrefUserId")
            userId = preferenceUserId.getInt()
        }

        //notif count
        count = Transformations.switchMap(_count) {
            notificationRepository.loadNotifCount()
        }

        //notif list
        notifs = Transformations.switchMap(_notifs) {
            notificationRepository.loadNotifs()
        }

        //update read notif
        readStatus = Transformations.switchMap(_readStatus) {
            notificationRepository.updateReadNotif(_idNotif)
        }

        //notification
        listNotification = Transformations.switchMap(_listNotification) {
            notificationRepository.getListNotification(it)
        }

        listNotificationLocal = Transformations.switchMap(_listNotificationLocal) {
            notificationRepository.getListLocalNotification()
        }
        pagingNotification = Transformations.switchMap(_pagingNotification) {
            notificationRepository.getPagingNotification(userId ?: 0)
        }
    }

    private val _readNotificationReq = MutableLiveData<ReadNotificationReq>()

    fun getNotifCount(notif: String) {
        _count.value = notif
    }

    fun getNotif(notif: String) {
        _notifs.value = notif
    }

    /**
     * The id is stored first because setValue can run the switchMap lambda at once when readStatus
     * has an active observer, and that lambda reads _idNotif.
     */
    fun getUpdateRead(notif: String, idNotif: Int) {
        _idNotif = idNotif
        _readStatus.value = notif
    }

    /**
     * Re-setting the current value re-fires the switchMap; if getNotif was never called the value
     * is null and nothing happens.
     */
    fun retry() {
        _notifs.value?.let {
            _notifs.value = it
        }
    }

    val updateRead: LiveData<Resource<Payload<FDNotification>>> = Transformations.switchMap(_readNotificationReq) { value ->
        notificationRepository.updateRead(value)
    }

    /**
     * A null nextId is passed to the repository as it is.
     */
    fun getListNotification(nextId: Int?) {
        _listNotification.value = nextId
    }

    fun deleteLocalNotification(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.deleteAllNotification()
        }

    /**
     * postValue is used because this runs on the IO dispatcher, where setValue is not allowed; the
     * empty string only acts as a trigger.
     */
    fun loadNotificationFormDb(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _listNotificationLocal.postValue(emptyString())
        }

    /**
     * On a first load the steps chain through await: delete all, then insert the rows, then save
     * the paging record. For example, a first load with 10 items deletes the old rows before
     * storing the 10. Later loads skip the delete and append. A null notification skips the paging
     * save.
     */
    fun insertNotificationAndPaging(datas: List<FDNotification>, isFirstLoad: Boolean, notification: PagingNotification?) {
        when (isFirstLoad) {
            true -> {
                val deleteData = viewModelScope.async(Dispatchers.IO) {
                    notificationRepository.deleteAllNotification()
                }
                val insertNotification = viewModelScope.async(Dispatchers.IO) {
                    deleteData.await()
                    notificationRepository.insertNotification(datas)
                }
                viewModelScope.launch(Dispatchers.IO) {
                    insertNotification.await()
                    notification?.let {
                        notificationRepository.insertPagingNotification(it)
                    }
                }
            }
            else -> {
                val insertNotification = viewModelScope.async(Dispatchers.IO) {
                    notificationRepository.insertNotification(datas)
                }
                viewModelScope.launch(Dispatchers.IO) {
                    insertNotification.await()
                    notification?.let {
                        notificationRepository.insertPagingNotification(it)
                    }
                }
            }
        }
    }

    fun getPaging() {
        _pagingNotification.value = Unit
    }

    /**
     * The arguments map into the request as id to userId and notifId to notificationId.
     */
    fun updateRead(id: Int, notifId: Int, type: String) {
        _readNotificationReq.value = ReadNotificationReq(
            notificationId = notifId,
            type = type,
            userId = id
        )
    }

    private val _notificationCountReq = MutableLiveData<Unit>()
    fun getNotificationCount() {
        _notificationCountReq.value = Unit
    }

    /**
     * Follows the same trigger pattern; getNotificationCount must be called before this emits.
     */
    val notificationCount: LiveData<Resource<Payload<NotificationCount>>> = Transformations.switchMap(_notificationCountReq) {
        notificationRepository.getNotificationCount()
    }
}
