/*
 * Loads one promotion by the id in promotionArgs and publishes each stage of the request to a
 * state flow for the screen to observe. Set promotionArgs before calling getPromotionPOS, because
 * the id is read only when that call runs.
 */
package com.galtania.main.ui.pos.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdbr.usecase.pos.GetPromotionPOS
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class DetailVoucherPOSViewModel(
    private val getPromotionPOS: GetPromotionPOS,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Starts in FDInitiate, so observers have a value before any request runs.
     */
    private val _promotionsPOS = MutableStateFlow<FDResources<PayloadShared<PromotionPOS>>>(FDInitiate())
    val promotionsPOS: StateFlow<FDResources<PayloadShared<PromotionPOS>>> = _promotionsPOS

    /**
     * Replace this before loading, because the default PromotionPOS() supplies the id that would
     * otherwise be sent.
     */
    var promotionArgs: PromotionPOS = PromotionPOS()

    fun getPromotionPOS() {
        // State updates run on the main dispatcher, while flowOn moves only the use case's
        // upstream work to io.
        viewModelScope.launch(dispatcher.main()) {
            _promotionsPOS.isLoading(true)
            // catch comes before onCompletion, so an upstream error is recorded and the flow then
            // completes normally. onCompletion then clears loading after either success or
            // failure.
            getPromotionPOS(promotionArgs.id)
                .flowOn(dispatcher.io())
                .catch { _promotionsPOS.isError(it) }
                .onCompletion { _promotionsPOS.isLoading(false) }
                .collect { _promotionsPOS.isSuccess(it) }
        }
    }
}
