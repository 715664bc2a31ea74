/*
 * Maps lists of address responses into domain Address lists, and wraps them in a
 * CustomerAddressFDS that also carries the default address id.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdbr.model.tryreview.setSelectedById
import com.galtania.domain.fds.model.CustomerAddressFDS

/**
 * Sorting by a Boolean? in descending order puts true first, then false, then null, so [false,
 * true, null] becomes [true, false, null].
 */
fun List<AddressFDSResponse>.mapToAddress(selectedAddressId: String = emptyString()): List<Address> = this
    .sortedByDescending { it.defaultShipping }
    .map { it.mapToAddress() }
    .toMutableList()
    .also { it.setSelectedById(selectedAddressId) }

/**
 * When data is null or no entry has defaultShipping true, the id argument is the string "null",
 * because toString is called on a null Int?.
 */
fun PayloadResponse<List<AddressFDSResponse>>.mapToPayloadCustomerAddressFDS(
    selectedAddressId: String = emptyString()
): PayloadResponse<CustomerAddressFDS> = PayloadResponse(
    data = CustomerAddressFDS(
        data?.find { it.defaultShipping == true }?.id.toString(),
        data?.mapToAddress(selectedAddressId)
    )
)
