/*
 * Creates DetailVoucherPOSViewModel for a ViewModelProvider from GetPromotionPOS and a dispatcher;
 * MainVmModule.provideDetailVoucherPOSViewModelFactory builds this factory.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.pos.GetPromotionPOS
import com.galtania.main.ui.pos.detail.DetailVoucherPOSViewModel

class DetailVoucherPOSViewModelFactory(
    private val getPromotionPOS: GetPromotionPOS,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == DetailVoucherPOSViewModel::class.java) {
            return DetailVoucherPOSViewModel(getPromotionPOS, dispatcher) as T
        }
        // Reached for any requested class other than DetailVoucherPOSViewModel itself, subclasses
        // included, since the check uses equality.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
