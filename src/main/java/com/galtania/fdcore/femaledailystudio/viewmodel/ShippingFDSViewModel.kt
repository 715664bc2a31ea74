/*
 * Requests a shipping calculation: calculateShipping stores the request in a trigger, and
 * calculatedShipping uses switchMap to pass it to the repository and forward the returned LiveData
 * while observed.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.data.fds.repository.ShippingFDSRepository
import com.galtania.domain.fds.request.CalculateShippingRequest
import com.galtania.fdcore.application.base.FdViewModel

class ShippingFDSViewModel(private var repository: ShippingFDSRepository? = null) : FdViewModel() {

    init {
        if (repository == null){
            repository = ShippingFDSRepository()
        }
    }

    private val _calculatedShipping = MutableLiveData<CalculateShippingRequest>()

    val calculatedShipping = _calculatedShipping.switchMap {
        repository?.calculateShipping(it)
    }

    /**
     * Each call, even with an equal request, starts a new calculation.
     */
    fun calculateShipping(calculateShippingRequest: CalculateShippingRequest) {
        _calculatedShipping.value = calculateShippingRequest
    }
}
