/*
 * Fetches talk notifications and their count from TalkService, using the same pattern: each call
 * returns a new FdMutableLiveData that is marked loading, then filled with the response or the
 * error when the subscription completes. Nothing is cached, and if TalkService.init() gives null,
 * both methods return a holder with no state set.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.notification.NotificationTalk
import com.galtania.fdcore.application.model.notification.talk.CountNotificationTalk
import com.galtania.fdcore.business.api.TalkService

open class NotificationTalkRepository {
    private val api: TalkService? = TalkService.init()

    open fun notifTalks(
        limit: Int? = null,
        nextPage: Int? = null
    ): FdMutableLiveData<List<NotificationTalk>> {
        val results = FdMutableLiveData<List<NotificationTalk>>()
        api?.let {
            results.isLoading()
            // nextPage is sent as page; both arguments default to null and are passed through
            // unchanged, so paging is left to the service.
            it.notifTalk(
                page = nextPage,
                limit = limit
            ).observe()?.subscribe({
                it?.let { it1 -> results.isSuccess(it1) }
            }, {
                results.isError(it)
            })
        }
        return results
    }

    open fun count(): FdMutableLiveData<CountNotificationTalk> {
        val results = FdMutableLiveData<CountNotificationTalk>()
        api?.let {
            results.isLoading()
            it.countNotifTalk().observe()?.subscribe({
                it?.let { it1 -> results.isSuccess(it1) }
            }, {
                results.isError(it)
            })
        }
        return results
    }
}
