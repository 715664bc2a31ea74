/*
 * Holds state for the main screen: a bottom-bar visibility flag as LiveData, and ticket type and
 * status results as StateFlows of FDResources that start at FDInitiate. getTicketStatus runs the
 * use case's flow and writes the outcome to the status flow: loading first, then success for each
 * emission or an error, then loading false. deleteBrandData blocks its caller until the brand
 * repository reset finishes.
 */
package com.galtania.fdcore.business.viewmodel.fdbr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdevent.model.TicketType
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdevent.usecase.ticket.GetTicketType
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.business.repository.BrandRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainViewModel(
    private val getTicketType : GetTicketType ,
    private val getTicketStatus: GetTicketStatus,
    private val dispatcher: DispatcherProvider) : FdViewModel(){

    /**
     * Collectors see FDInitiate until a request changes the state.
     */
    private val _ticketType = MutableStateFlow<FDResources<PayloadShared<TicketType?>>>(FDInitiate())
    val ticketType : StateFlow<FDResources<PayloadShared<TicketType?>>> = _ticketType

    /**
     * Only getTicketStatus writes to this flow.
     */
    private val _ticketStatus = MutableStateFlow<FDResources<PayloadShared<TicketStatus?>>>(FDInitiate())
    val ticketStatus : StateFlow<FDResources<PayloadShared<TicketStatus?>>> = _ticketStatus



    // FdDatabase has no table for fdcore's BrandDao (domain Brand is no Room entity; "brands" is BrandV2Entity's)
    private var brandRepository = BrandRepository()

    private val _bottomBar : MutableLiveData<Boolean> = MutableLiveData()
    val bottomNavigationVisibility : LiveData<Boolean> = _bottomBar

    fun bottomBar(visible : Boolean){
        // postValue lets any thread call this. If it is called several times before the main
        // thread runs, observers receive only the last value.
        _bottomBar.postValue(visible)
    }

    fun deleteBrandData():Boolean{
        // The reset runs on IO, while runBlocking with join makes this call wait on the calling
        // thread until the job has finished, so isCompleted is read only afterwards.
        return viewModelScope.launch (Dispatchers.IO){
            brandRepository.reset()
        }.also { job -> runBlocking { job.join() } }.isCompleted
    }

    fun getTicketStatus(uniqueCode : String){
        viewModelScope.launch(dispatcher.main()) {
            _ticketStatus.isLoading(true)
            val ticketFlow = getTicketStatus.invoke(uniqueCode)
            // flowOn moves only the upstream use-case flow to the io dispatcher. The catch,
            // onCompletion and collect steps stay on the main dispatcher.
            ticketFlow.flowOn(dispatcher.io())
                .catch {
                    // catch sits before onCompletion, so an upstream failure is recorded as an
                    // error instead of being rethrown into the launch.
                    _ticketStatus.isError(it)
                }
                .onCompletion {
                    // This runs after normal completion, after a caught error and on cancellation,
                    // so loading is always cleared.
                    _ticketStatus.isLoading(false)
                }
                .collect{
                    _ticketStatus.isSuccess(it)
                }
        }
    }
}
