/*
 * Screen state for account deletion: assigning a user id to `_reason` makes `reason` refetch the
 * deletion reasons, while `deletion` runs the `DeleteTokenFCM` flow and then the repository
 * deletion, publishing results into `_deleteDeactive`. That state flow starts as `FDInitiate` and
 * receives errors from either stage. The remaining public vars are plain holders that callers read
 * and write.
 */
package com.galtania.main.ui.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.galtania.commons.di.module.DispatcherModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.data.fdauth.network.response.deletion.DeletionResponse
import com.galtania.data.fdauth.repository.DeletionRepository
import com.galtania.domain.fdauth.model.DeletionReason
import com.galtania.domain.fdbr.usecase.notification.DeleteTokenFCM
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeletionDetailViewModel(private val dispatcher: DispatcherProvider = DispatcherModule.dispatcher) : FdViewModel(),
    KoinComponent {

    private val deletionRepository = DeletionRepository()

    private val deleteTokenFCMUseCase: DeleteTokenFCM by inject()

    var deletion: DeletionReason? = null

    private val _reason: MutableLiveData<String> = MutableLiveData()
    var type: String = emptyString()

    var reasonList: List<DeletionReason.Reason> = emptyList()
    var deletedAt: String = emptyString()
    var activeReason: String = emptyString()

    val stackPage: ArrayList<String> = ArrayList()

    /**
     * The id only triggers the `switchMap`; it is never passed to `getReason()`. Assigning `value`
     * must happen on the main thread.
     */
    fun getReason(userId: String) {
        _reason.value = userId
    }

    /**
     * Runs on the main dispatcher, with the token flow moved to IO by `flowOn`. The repository
     * deletion uses `reason` and `deactivate` (default false) and never sees `deviceId`.
     */
    fun deletion(deviceId: String, reason: String, deactivate:Boolean = false) {
        viewModelScope.launch(dispatcher.main()) {
            deleteTokenFCMUseCase(deviceId)
                .flowOn(dispatcher.io())
                .catch {
                    _deleteDeactive.isError(it)
                }
                .collect {
                    // Nested inside the outer `collect`, so the repository deletion runs once per
                    // token-flow emission. It does not run if that flow completes empty or fails.
                    deletionRepository.deletion(reason, deactivate).asFlow().catch {
                        _deleteDeactive.isError(it)
                    }.collect {
                        // FDSuccess is published through isSuccess; other states, including
                        // errors, are published as they are.
                        when (it) {
                            is FDSuccess -> deleteDeactive.isSuccess(it.payload)
                            else -> _deleteDeactive.value = it
                        }
                    }
                }
        }
    }

    /**
     * Each new `_reason` value swaps in the `LiveData` returned by a fresh `getReason()` call.
     */
    val reason: LiveData<FDResources<PayloadShared<DeletionReason>>> =
        _reason.switchMap {
            deletionRepository.getReason()
        }

    /**
     * Starting at `FDInitiate` gives collectors an initial not-yet-run state before any deletion
     * result.
     */
    private val _deleteDeactive: MutableStateFlow<FDResources<PayloadShared<DeletionResponse>>> =
        MutableStateFlow(FDInitiate())

    val deleteDeactive: MutableStateFlow<FDResources<PayloadShared<DeletionResponse>>> get() = _deleteDeactive

}
