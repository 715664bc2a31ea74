/*
 * Exposes the payment status of one order at a time. A caller pushes an order id through
 * getStatusOrder, and status asks the repository again for each id that is set.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.domain.fds.model.PaymentStatusFDS
import com.galtania.fdcore.femaledailystudio.repository.PaymentFDSRepository

class PaymentFDSViewModel(
    private var repository: PaymentFDSRepository? = null
): FdViewModel() {
    init {
        // A repository passed to the constructor is kept; otherwise a default one is created here,
        // so the safe calls below find one.
        if(repository == null) repository = PaymentFDSRepository()
    }

    private val _status = MutableLiveData<Int>()
    /**
     * switchMap drops the previous repository LiveData when a new id arrives, so only the latest
     * order's status reaches observers.
     */
    val status = _status.switchMap {
        repository?.getPaymentStatus(it)
    }

    fun getStatusOrder(orderId: Int) {
        // Setting value must happen on the main thread.
        _status.value = orderId
    }
}
