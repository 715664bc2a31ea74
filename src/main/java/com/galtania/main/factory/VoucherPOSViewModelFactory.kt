/*
 * Creates VoucherPOSViewModel from the promotions list use case and a dispatcher;
 * MainVmModule.provideVoucherPOSViewModelFactory builds this factory.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.pos.GetPromotionsPOS
import com.galtania.main.ui.pos.list.VoucherPOSViewModel

class VoucherPOSViewModelFactory(
    private val getPromotionsPOS: GetPromotionsPOS,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an equality check, so only VoucherPOSViewModel itself is created and any other
        // class throws below.
        if (modelClass == VoucherPOSViewModel::class.java) {
            return VoucherPOSViewModel(getPromotionsPOS, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
