/*
 * Exposes paged talk notifications and their count as LiveData, each fetched from the repository
 * when its string trigger is set. The trigger values act only as signals. The notification request
 * reads the limit and page held in fields at the moment it fires.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.notification.NotificationTalk
import com.galtania.android.application.model.notification.talk.CountNotificationTalk
import com.galtania.android.business.repository.NotificationTalkRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class NotificationTalkViewModel : AmViewModel() {

    private var notificationTalkRepository = NotificationTalkRepository()

    private val _notifs = MutableLiveData<String>()
    private val _count = MutableLiveData<String>()

    /**
     * Page size sent with every notification request; _page stays null until notifsNext sets it.
     */
    private var _limit = 18
    private var _page: Int? = null

    private val notifs: LiveData<Resource<Payload<List<NotificationTalk>>>> = Transformations.switchMap(_notifs) {
        notificationTalkRepository.notifTalks(_limit, _page)
    }

    private val data: LiveData<Resource<Payload<CountNotificationTalk>>> = Transformations.switchMap(_count) {
        notificationTalkRepository.count()
    }

    fun getNotifs(): LiveData<Resource<Payload<List<NotificationTalk>>>> = notifs

    fun getNotifs(notif: String) {
        _notifs.value = notif
    }

    fun retryNotifs() {
        _notifs.value?.let { _notifs.value = it }
    }

    /**
     * The page must be stored before the trigger is reassigned, because switchMap reads _page when
     * it fires. Reassigning the same value still dispatches, so the new page is fetched.
     */
    fun notifsNext(page: Int) {
        _page = page
        _notifs.value = _notifs.value
    }

    fun getData(): LiveData<Resource<Payload<CountNotificationTalk>>> = data

    fun getCount(data: String) {
        _count.value = data
    }

    fun retryCount() {
        _count.value?.let { _count.postValue(it) }
    }
}
