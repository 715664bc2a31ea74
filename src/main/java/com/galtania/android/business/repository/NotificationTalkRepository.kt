/*
 * Wraps two Talk API calls, a paged list of talk notifications and their count, each in a new
 * AmMutableLiveData that is returned at once and filled by the subscription callbacks. Both
 * methods share one api from Talk.init(); if it is null, the returned object is never touched.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.notification.NotificationTalk
import com.galtania.android.application.model.notification.talk.CountNotificationTalk
import com.galtania.android.business.api.Talk
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class NotificationTalkRepository {
    private val api = Talk.init()

    /**
     * Both arguments go through as given, but in the order nextPage, limit, which is the reverse
     * of this method's parameters.
     */
    fun notifTalks(limit: Int? = null, nextPage: Int? = null): AmMutableLiveData<List<NotificationTalk>> {
        val data = AmMutableLiveData<List<NotificationTalk>>()
        api?.let {
            data.isLoading()
            // A null item from the stream is skipped, so nothing is set on data for it.
            api.notifTalk(nextPage, limit).observe()?.subscribe({ it ->
                it?.let { data.isSuccess(it) }
            }, { data.isError(it) })
        }
        return data
    }

    fun count(): AmMutableLiveData<CountNotificationTalk> {
        val data = AmMutableLiveData<CountNotificationTalk>()
        api?.let {
            data.isLoading()
            api.countNotifTalk().observe()?.subscribe({ it ->
                it?.let { data.isSuccess(it) }
            }, { data.isError(it) })
        }
        return data
    }
}
