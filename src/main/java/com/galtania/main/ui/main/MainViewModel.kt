/*
 * Exposes ticket status, FCM token saving and notification read updates to the UI as state flows,
 * plus bottom bar visibility as LiveData. Each request function launches a coroutine on the main
 * dispatcher and runs its use case flow upstream on the IO dispatcher. It feeds the start, any
 * error, the completion and each emitted value into one MutableStateFlow through the isLoading,
 * isError and isSuccess helpers. Callers observe the read-only StateFlow and LiveData views.
 */
package com.galtania.main.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.request.notification.UpdateReadNotificationRequest
import com.galtania.domain.fdbr.usecase.notification.SaveTokenFCM
import com.galtania.domain.fdbr.usecase.notification.UpdateReadNotification
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainViewModel(
    private val getTicketStatus: GetTicketStatus,
    internal val dispatcher: DispatcherProvider,
) : FdViewModel(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access rather than through the constructor, so a missing
     * binding only fails when saveTokenFCM first runs.
     */
    private val saveTokenFCMUseCase by inject<SaveTokenFCM>()
    internal val updateReadNotificationUseCase by inject<UpdateReadNotification>()

    var tokenFcm = emptyString()
    fun bottomBar(visible: Boolean) {
        // postValue can be called from any thread and delivers the value to observers on the main
        // thread; if several posts arrive before dispatch, only the last one is delivered.
        _bottomBar.postValue(visible)
    }

    /**
     * Starts at FDInitiate so collectors see a defined state before getTicketStatus is first
     * called.
     */
    internal val _ticketStatus =
        MutableStateFlow<FDResources<PayloadShared<TicketStatus?>>>(FDInitiate())
    val ticketStatus: StateFlow<FDResources<PayloadShared<TicketStatus?>>> = _ticketStatus

    private val _bottomBar = MutableLiveData<Boolean>()
    val bottomNavigationVisibility: LiveData<Boolean> = _bottomBar

    fun getTicketStatus(uniqueCode: String) {
        // The main dispatcher runs the state updates, while flowOn moves only the use case's
        // upstream work to IO.
        viewModelScope.launch(dispatcher.main()) {
            _ticketStatus.isLoading(true)
            // The use case property shares this function's name, so call it explicitly.
            getTicketStatus.invoke(uniqueCode)
                .flowOn(dispatcher.io())
                .catch {
                    _ticketStatus.isError(it)
                }.onCompletion {
                    // onCompletion sits after catch, so it runs when the flow ends normally or
                    // after catch has recorded an error, and isLoading(false) follows both paths.
                    _ticketStatus.isLoading(false)
                }.collect {
                    _ticketStatus.isSuccess(it)
                }
        }
    }

    internal val _saveTokenFCM =
        MutableStateFlow<FDResources<PayloadShared<*>>>(FDInitiate())
    val saveTokenFCM: StateFlow<FDResources<PayloadShared<*>>> = _saveTokenFCM

    private val _deleteTokenFCM =
        MutableStateFlow<FDResources<PayloadShared<*>>>(FDInitiate())
    val deleteTokenFCM: StateFlow<FDResources<PayloadShared<*>>> = _deleteTokenFCM

    fun saveTokenFCM(request: SaveFCMRequest) {
        viewModelScope.launch(dispatcher.main()) {
            _saveTokenFCM.isLoading(true)
            saveTokenFCMUseCase.invoke(request)
                .flowOn(dispatcher.io())
                .catch {
                    _saveTokenFCM.isError(it)
                }.onCompletion {
                    _saveTokenFCM.isLoading(false)
                }.collect {
                    _saveTokenFCM.isSuccess(it)
                }
        }
    }

    internal val _updateReadNotification =
        MutableStateFlow<FDResources<PayloadShared<*>>>(FDInitiate())
    val updateReadNotification: StateFlow<FDResources<PayloadShared<*>>> = _updateReadNotification

    fun updateReadNotification(id: String) {
        // isReadFrom is fixed to "push_notification", so every read sent from here is reported as
        // coming from a push notification.
        val request = UpdateReadNotificationRequest(
            id = id,
            isReadFrom = "push_notification",
        )

        viewModelScope.launch(dispatcher.main()) {
            _updateReadNotification.isLoading(true)
            updateReadNotificationUseCase(request = request)
                .flowOn(dispatcher.io())
                .catch {
                    _updateReadNotification.isError(it)
                }
                .onCompletion {
                    _updateReadNotification.isLoading(false)
                }
                .collect {
                    _updateReadNotification.isSuccess(it)
                }
        }
    }
}
