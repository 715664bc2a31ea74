/*
 * Turns address API responses into the app's Address list and a CustomerAddressFDS payload, and
 * the payload mapper reuses the list mapper.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.tryreview.Address
import com.galtania.fdcore.application.model.tryreview.setSelectedById
import com.galtania.domain.fds.model.CustomerAddressFDS

/**
 * Maps each item, then does a stable sort on defaultShipping in descending order, which puts true
 * before false and false before null. For example, [false, true, null] becomes [true, false,
 * null]. The selected id is then applied to the mutable result.
 */
fun List<AddressFDSResponse>.mapToAddress(selectedAddressId: String = emptyString()): MutableList<Address> {
    return map {
        it.mapToAddress()
    }.sortedByDescending {
        it.defaultShipping
    }.toMutableList().also {
        it.setSelectedById(selectedAddressId)
    }
}

/**
 * defaultAddressId is the first default address's id as text. When there is no data, no default or
 * a null id, toString yields "null".
 */
fun PayloadResponse<List<AddressFDSResponse>>.mapToPayloadCustomerAddressFDS(selectedAddressId: String = emptyString()): PayloadResponse<CustomerAddressFDS> {
    return PayloadResponse(
        data = CustomerAddressFDS(
            defaultAddressId = this.data?.find { it.defaultShipping == true }?.id.toString(),
            listAddress = this.data?.mapToAddress(selectedAddressId)
        )
    )
}
