/*
 * Exposes a list of sections and an unseen-notification count to observers. Sections come from a
 * repository through a LiveData trigger: each refreshSections call makes sections switch to a
 * fresh getSections result. The count is fetched through an injected use case whose flow moves a
 * StateFlow through loading, error and success states. The last unseen total is also kept in a
 * plain field.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.di.module.DispatcherModule
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.data.fdbr.local.dao.HomeSectionDao
import com.galtania.data.fdbr.repository.home.HomeRepository
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fdbr.model.notification.NotificationCount
import com.galtania.domain.fdbr.usecase.notification.GetCountNotification
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both data sources may be passed in; when left null, init builds them from the app database, so a
 * caller passing neither still gets working sections.
 */
class HomeViewModel(
    private var repository: HomeRepository? = null,
    private var homeSectionDao: HomeSectionDao? = null,
    private val dispatcher: DispatcherProvider = DispatcherModule.dispatcher
) : FdViewModel(),
    KoinComponent {

    /**
     * Holds the unseen total from the latest collected payload, falling back through orZero when
     * data is null; it stays 0 until a fetch delivers a value.
     */
    var notificationCountTotal: Int = 0
    private val getCountNotificationUseCase: GetCountNotification by inject()

    private val _getCountNotification =
        MutableStateFlow<FDResources<PayloadShared<NotificationCount>>>(FDInitiate())
    val getCountNotification: StateFlow<FDResources<PayloadShared<NotificationCount>>>
        get() = _getCountNotification

    private val _sections = MutableLiveData<Unit>()
    /**
     * The lambda reads repository only when _sections receives a value, which can only happen
     * after init has filled it. _sections starts with no value, so nothing is emitted before the
     * first refreshSections call.
     */
    val sections: LiveData<FDResources<PayloadShared<List<HomeSection>>>> =
        _sections.switchMap { repository?.getSections() }

    init {
        // The DAO has to be resolved before the repository below, because a repository built here
        // is given this DAO.
        if (homeSectionDao == null) {
            homeSectionDao = FdDatabase.database(this.context, viewModelScope).homeSectionDao()
        }

        if (repository == null) {
            repository = HomeRepository(homeSectionDao = homeSectionDao)
        }
    }

    fun refreshSections() {
        // Setting Unit again still counts as a new value, so every call reruns getSections.
        _sections.value = Unit
    }

    fun getCountNotification() {
        viewModelScope.launch(dispatcher.main()) {
            _getCountNotification.isLoading(true)
            // flowOn moves only the upstream work to the io dispatcher; catch, onCompletion and
            // collect stay on main.
            getCountNotificationUseCase()
                .flowOn(dispatcher.io())
                .catch {
                    _getCountNotification.isError(it)
                }
                .onCompletion {
                    // Runs after normal completion and after a caught error, so loading is cleared
                    // either way.
                    _getCountNotification.isLoading(false)
                }
                .collect {
                    notificationCountTotal = it.data?.totalUnSeen.orZero()
                    _getCountNotification.isSuccess(it)
                }
        }
    }
}
