/*
 * Drives the customer-address and shipping-method screens. Each public function writes a request
 * into a private trigger LiveData, and the matching public LiveData switchMaps that value into a
 * repository call whose Resource result observers receive. The five request streams are
 * independent, and each follows only its latest request.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fds.repository.AddressFDSRepository
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.fds.model.ShippingMethodFDS
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.DeleteAddressFDSRequest
import com.galtania.fdcore.application.base.FdViewModel

class AddressFDSViewModel internal constructor(private var repository: AddressFDSRepository? = null) : FdViewModel() {
    // Fall back to a default repository when none is injected
    init { if (repository == null) repository = AddressFDSRepository() }

    private val _getAddress = MutableLiveData<String>()
    private val _updateAddress = MutableLiveData<AddressFDSRequest>()
    private val _addAddress = MutableLiveData<AddressFDSRequest>()
    private val _deleteAddress = MutableLiveData<DeleteAddressFDSRequest>()
    private val _getShipping = MutableLiveData<Int>()

    /**
     * switchMap calls the repository only while this LiveData is observed and its trigger holds a
     * value. A new trigger value drops the previous repository LiveData, so results of an earlier
     * request stop reaching observers.
     */
    val getAddress : LiveData<Resource<PayloadResponse<CustomerAddressFDS>>> =
        _getAddress.switchMap { repository?.getAddress(it) }
    val shippingMethod : LiveData<Resource<PayloadResponse<List<ShippingMethodFDS>>>> =
        _getShipping.switchMap { repository?.getShippingMethod(it) }
    val updateAddress : LiveData<Resource<PayloadResponse<CustomerAddressFDS>>> =
        _updateAddress.switchMap { repository?.updateAddress(it) }
    val addAddress : LiveData<Resource<PayloadResponse<CustomerAddressFDS>>> =
        _addAddress.switchMap { repository?.addAddress(it) }
    val deleteAddress : LiveData<Resource<PayloadResponse<CustomerAddressFDS>>> =
        _deleteAddress.switchMap { repository?.deleteAddress(it) }

    /**
     * These setters assign LiveData.value directly, so they must run on the main thread; with no
     * argument the trigger carries emptyString().
     */
    fun getAddress(selectedAddressId: String = emptyString()) { _getAddress.value = selectedAddressId }
    fun addAddress(address: AddressFDSRequest) { _addAddress.value = address }
    fun updateAddress(address: AddressFDSRequest) { _updateAddress.value = address }
    /**
     * Packs both ids into one DeleteAddressFDSRequest, the only trigger value built here rather
     * than passed in by the caller.
     */
    fun deleteAddress(addressId: String, selectedAddressId: String) { _deleteAddress.value = DeleteAddressFDSRequest(addressId, selectedAddressId) }
    fun getShippingMethod(addressId: Int) { _getShipping.value = addressId }

}
