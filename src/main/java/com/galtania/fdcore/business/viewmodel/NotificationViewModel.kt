/*
 * Pages through the notification list and marks single notifications as read, exposing each result
 * as a state flow of loading, error and success values. The list request object is shared across
 * calls. Each call advances its page by one before fetching, and the total page count from each
 * response decides when further calls stop. Call resetPagination before reloading from the start.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.notification.Notification
import com.galtania.domain.fdbr.request.notification.NotificationRequest
import com.galtania.domain.fdbr.request.notification.UpdateReadNotificationRequest
import com.galtania.domain.fdbr.usecase.notification.GetListNotification
import com.galtania.domain.fdbr.usecase.notification.UpdateReadNotification
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val dispatcher: DispatcherProvider,
    private val getListNotification: GetListNotification,
    private val updateReadNotification: UpdateReadNotification
) : FdViewModel() {

    /**
     * Total pages from the latest response that carried pagination; it stays 0 until then, and
     * with page 0 that still lets the first request through.
     */
    private var totalPage = 0
    private val _notifications = MutableStateFlow<FDResources<PayloadShared<List<Notification>>>>(FDInitiate())
    val notifications = _notifications

    private val _readNotification = MutableStateFlow<FDResources<PayloadShared<*>>>(FDInitiate())
    val readNotification = _readNotification
    /**
     * Mutated in place: getNotificationList advances its page and rolls it back on error, and
     * resetPagination sets it to 0.
     */
    val query = NotificationRequest(0, 10)
    var dataNotificationToDetail: Notification? = null

    // Placeholder item shown while the list is loading
    var itemShimmer = Notification(itemType = 12)

    /**
     * True once the page reaches the total, e.g. totalPage 3 and page 3; page 0 is excluded so the
     * first call after a reset always goes through.
     */
    private fun isLastPagePagination(): Boolean {
        return query.page >= totalPage && query.page != 0
    }

    fun resetPagination() {
        query.page = 0
        totalPage = 0
    }

    fun getNotificationList() {
        // Does nothing when the last page is reached or when the state equals a loading-true
        // value.
        if (!isLastPagePagination() && _notifications.value != FDLoading<Boolean>(true)) {
            viewModelScope.launch(dispatcher.main()) {
                _notifications.isLoading(true)
                // Incremented before fetching, so the first request after a reset asks for page 1.
                query.page++
                getListNotification.invoke(query)
                    .flowOn(dispatcher.io())
                    .catch {
                        // Roll back the page so the same page is requested again
                        query.page--
                        _notifications.isError(it)
                    }
                    .onCompletion { _notifications.isLoading(false) }
                    .collect {
                        // Responses without pagination leave the previous total in place.
                        it.pagination?.let { pagination -> totalPage = pagination.totalPages }
                        _notifications.isSuccess(it)
                    }
            }
        }
    }

    fun readNotification(notification: Notification) {
        viewModelScope.launch(dispatcher.main()) {
            // Stored before the request is made, so it is set whether the request succeeds or
            // fails.
            dataNotificationToDetail = notification
            // Shadows the paging query property; only the notification id varies between calls.
            val query = UpdateReadNotificationRequest(
                notification.id,
                "list_notification"
            )
            _readNotification.isLoading(true)
            updateReadNotification.invoke(query)
                .flowOn(dispatcher.io())
                .catch {
                    _readNotification.isError(it)
                }
                .onCompletion { _readNotification.isLoading(false) }
                .collect {
                    _readNotification.isSuccess(it)
                }
        }
    }
}
