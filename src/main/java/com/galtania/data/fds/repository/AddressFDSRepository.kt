/*
 * Wraps the address and shipping-method calls on MagentoService as observable holders. Each public
 * method creates a new FdMutableLiveData, calls isLoading on it, subscribes to the observed
 * request, and later hands the mapped response to isSuccess or the throwable to isError, so
 * callers watch the returned holder rather than a return value. The service is the only shared
 * state, and the init block fills it with MagentoService.init() when the constructor receives
 * null.
 */
package com.galtania.data.fds.repository

import com.galtania.commons.ext.emptyString
import com.galtania.data.fds.network.MagentoService
import com.galtania.data.fds.network.response.mapToPayloadCustomerAddressFDS
import com.galtania.data.fds.network.response.mapToPayloadShippingMethodFDS
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.fds.model.ShippingMethodFDS
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.DeleteAddressFDSRequest
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

class AddressFDSRepository(private var magentoService: MagentoService? = null) {

    /**
     * Runs once per instance; if magentoService is still null afterwards, every method returns a
     * holder that never receives any state, because the let blocks are skipped.
     */
    init {
        if (null == magentoService) {
            magentoService = MagentoService.init()
        }
    }

    /**
     * selectedAddressId is not sent to the service; it only goes to the mapper together with the
     * fetched addresses.
     */
    fun getAddress(selectedAddressId: String = emptyString()) =
        FdMutableLiveData<CustomerAddressFDS>().also { fd ->
            magentoService?.let { m ->
                fd.isLoading()
                m.getAddress().observe()?.subscribe(
                    {
                        // A null response leaves the holder at the loading state set above, since
                        // neither callback posts anything.
                        it?.let { response ->
                            fd.isSuccess(response.mapToPayloadCustomerAddressFDS(selectedAddressId))
                        }
                    }, { fd.isError(it) })
            }
        }

    fun addAddress(addressData: AddressFDSRequest) =
        FdMutableLiveData<CustomerAddressFDS>().also { fd ->
            magentoService?.let { m ->
                fd.isLoading()
                m.addAddress(addressData).observe()
                    ?.subscribe(
                        {
                            it?.let { response ->
                                fd.isSuccess(response.mapToPayloadCustomerAddressFDS())
                            }
                        }, { fd.isError(it) })
            }
        }

    fun updateAddress(addressData: AddressFDSRequest) =
        FdMutableLiveData<CustomerAddressFDS>().also { fd ->
            magentoService?.let { m ->
                fd.isLoading()
                m.updateAddress(addressData).observe()
                    ?.subscribe(
                        {
                            it?.let { response ->
                                fd.isSuccess(response.mapToPayloadCustomerAddressFDS())
                            }
                        }, { fd.isError(it) })
            }
        }

    fun deleteAddress(request: DeleteAddressFDSRequest) =
        FdMutableLiveData<CustomerAddressFDS>().also { fd ->
            magentoService?.let { m ->
                fd.isLoading()
                // Only request.id reaches the service; request.selectedId is used afterwards, when
                // mapping the returned addresses.
                m.deleteAddress(request.id).observe()
                    ?.subscribe(
                        {
                            it?.let { response ->
                                fd.isSuccess(
                                    response.mapToPayloadCustomerAddressFDS(request.selectedId)
                                )
                            }
                        }, { fd.isError(it) })
            }
        }

    fun getShippingMethod(addressId: Int) =
        FdMutableLiveData<List<ShippingMethodFDS>>().also { fd ->
            magentoService?.let { m ->
                fd.isLoading()
                // The Int address id is passed straight to the request, and the response is mapped
                // to a list of shipping methods.
                m.getShippingMethods(addressId).observe()?.subscribe(
                    {
                        it?.let { response ->
                            fd.isSuccess(response.mapToPayloadShippingMethodFDS())
                        }
                    }, { fd.isError(it) })
            }
        }
}
