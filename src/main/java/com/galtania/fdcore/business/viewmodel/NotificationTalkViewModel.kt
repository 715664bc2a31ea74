/*
 * Loads paged talk notifications and their count. The posted strings act only as triggers: each
 * switchMap ignores the value and calls the repository. The list call uses a fixed limit of 18 and
 * the current page. Paging stores the page first and then re-sets the current trigger value.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.entity.notification.NotificationTalk
import com.galtania.fdcore.application.model.notification.talk.CountNotificationTalk
import com.galtania.fdcore.business.repository.NotificationTalkRepository

class NotificationTalkViewModel: FdViewModel() {

    private var notificationTalkRepository: NotificationTalkRepository = NotificationTalkRepository()

    private val _notifs = MutableLiveData<String>()
    private var _page: Int? = null
    private var _limit: Int = 18

    val notifs : LiveData<Resource<PayloadResponse<List<NotificationTalk>>>> = _notifs.switchMap {
        notificationTalkRepository.notifTalks(_limit, _page)
    }

    fun getNotifs(notif: String) {
        _notifs.value = notif
    }

    fun retryNotifs(){
        val data = _notifs.value
        data?.let {
            _notifs.value = it
        }
    }

    /**
     * The page must be stored before the value is re-set, because the switchMap reads _page when
     * it runs; the first load uses a null page.
     */
    fun notifsNext(page: Int) {
        _page = page
        val notifs = _notifs
        notifs.value = notifs.value
    }

    private val _count = MutableLiveData<String>()

    val data : LiveData<Resource<PayloadResponse<CountNotificationTalk>>> = _count.switchMap {
        notificationTalkRepository.count()
    }

    fun getCount(data: String) {
        _count.value = data
    }

    fun retryCount(){
        val data = _count.value
        data?.let {
            _count.postValue(it)
        }
    }
}
