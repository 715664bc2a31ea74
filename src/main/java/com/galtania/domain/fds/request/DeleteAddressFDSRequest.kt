/*
 * Holds two string ids, id and selectedId, with no SerializedName key mapping.
 */
package com.galtania.domain.fds.request

data class DeleteAddressFDSRequest(
        val id: String,
        val selectedId: String
)
