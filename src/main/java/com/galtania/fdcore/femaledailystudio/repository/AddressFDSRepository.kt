/*
 * Wraps the address and shipping-method calls of MagentoService as LiveData results. Each method
 * creates a fresh FdMutableLiveData and marks it loading. It then subscribes to the matching
 * service call and posts either the mapped payload as success or the throwable as error. The
 * methods share only the service reference set at construction, so they can be called in any
 * order. Each returned LiveData reflects just its own request.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.fds.model.ShippingMethodFDS
import com.galtania.fdcore.femaledailystudio.service.MagentoService
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.DeleteAddressFDSRequest
import com.galtania.data.fds.network.response.mapToPayloadCustomerAddressFDS
import com.galtania.data.fds.network.response.mapToPayloadShippingMethodFDS

class AddressFDSRepository(service: MagentoService? = null) {

    private var magentoService: MagentoService? = service

    init {
        // Falls back to MagentoService.init() only when no service was passed in, so callers can
        // inject their own service and everyone else gets the default.
        magentoService = magentoService ?: MagentoService.init()
    }

    fun getAddress(selectedAddressId: String = emptyString()): FdMutableLiveData<CustomerAddressFDS> {
        val response = FdMutableLiveData<CustomerAddressFDS>()
        // If the service is still null, nothing is requested and the LiveData comes back with no
        // state set.
        magentoService?.let { service ->
            response.isLoading()
            service.getAddress().observe()?.subscribe({
                // A null payload posts neither success nor error, so the LiveData is left with the
                // state isLoading gave it.
                it?.let {
                    // selectedAddressId goes to the mapper together with the response; the default
                    // argument lets callers omit it.
                    response.isSuccess(it.mapToPayloadCustomerAddressFDS(selectedAddressId))
                }
            }, {
                response.isError(it)
            })
        }
        return response
    }

    fun addAddress(addressData: AddressFDSRequest): FdMutableLiveData<CustomerAddressFDS> {
        val response = FdMutableLiveData<CustomerAddressFDS>()
        magentoService?.let { service ->
            response.isLoading()
            service.addAddress(addressData).observe()?.subscribe({
                it?.let {
                    // No selected id is passed here, unlike in getAddress and deleteAddress, so
                    // the mapper's own default applies.
                    response.isSuccess(it.mapToPayloadCustomerAddressFDS())
                }
            }, {
                response.isError(it)
            })
        }
        return response
    }

    fun updateAddress(addressData: AddressFDSRequest): FdMutableLiveData<CustomerAddressFDS> {
        val response = FdMutableLiveData<CustomerAddressFDS>()
        magentoService?.let { service ->
            response.isLoading()
            service.updateAddress(addressData).observe()?.subscribe({
                it?.let {
                    response.isSuccess(it.mapToPayloadCustomerAddressFDS())
                }
            }, {
                response.isError(it)
            })
        }
        return response
    }

    fun deleteAddress(request: DeleteAddressFDSRequest): FdMutableLiveData<CustomerAddressFDS> {
        val response = FdMutableLiveData<CustomerAddressFDS>()
        magentoService?.let { service ->
            response.isLoading()
            // Only request.id is sent to the service; request.selectedId is held back and used
            // when mapping the response.
            service.deleteAddress(request.id).observe()?.subscribe({
                it?.let {
                    response.isSuccess(it.mapToPayloadCustomerAddressFDS(request.selectedId))
                }
            }, {
                response.isError(it)
            })
        }
        return response
    }

    fun getShippingMethod(addressId: Int): FdMutableLiveData<List<ShippingMethodFDS>> {
        val response = FdMutableLiveData<List<ShippingMethodFDS>>()
        magentoService?.let { service ->
            response.isLoading()
            service.getShippingMethods(addressId).observe()?.subscribe({
                it?.let {
                    // The address id only selects what the service is asked for; the mapper
                    // receives just the response.
                    response.isSuccess(it.mapToPayloadShippingMethodFDS())
                }
            }, {
                response.isError(it)
            })
        }
        return response
    }

}
