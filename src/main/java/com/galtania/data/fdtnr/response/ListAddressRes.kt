/*
 * Holds the addresses JSON array as a list of AddressRes items, or null when the key is absent.
 */
package com.galtania.data.fdtnr.response

data class ListAddressRes(
    val addresses: List<AddressRes>?
)
