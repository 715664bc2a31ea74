/*
 * Runs the SendCode use case for sign-up and exposes its progress through one StateFlow. The flow
 * starts as FDInitiate, and the sendCode method moves it through loading to either success or
 * error.
 */
package com.galtania.auth.ui.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdbr.usecase.auth.SendCode
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.commons.constants.TypeConstant
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class SignUpViewModel(
    private val dispatcher: DispatcherProvider,
    private val sendCode: SendCode
) : ViewModel() {

    // START - SEND CODE
    private val _sendCodeFlow =
        MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>>(FDInitiate())
    val sendCodeFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>> = _sendCodeFlow.asStateFlow()

    /**
     * Each call launches its own coroutine that writes to the same flow, so overlapping calls can
     * interleave their loading, success and error updates.
     */
    fun sendCode(req: CodeReq) {
        viewModelScope.launch(dispatcher.main()) {
            _sendCodeFlow.isLoading(true)
            // flowOn runs the use case on the io dispatcher while collection stays on main. catch
            // turns a thrown error into an error state, and onCompletion clears loading afterwards
            // in either case.
            sendCode.invoke(req)
                .flowOn(dispatcher.io())
                .catch { error -> _sendCodeFlow.isError(error) }
                .onCompletion { _sendCodeFlow.isLoading(false) }
                .collect { response ->
                    if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _sendCodeFlow.isSuccess(response)
                    } else {
                        _sendCodeFlow.isErrorFromMeta(response.errorData.orEmpty(), response)
                    }
                }
        }
    }
    // FINISH - SEND CODE


}
