/*
 * Gson-decoded activation reply that maps to the ActivateAccountAllo model.
 */
package com.galtania.allo.model.response

import com.galtania.allo.model.ActivateAccountAllo
import com.google.gson.annotations.SerializedName

data class ActivateAccountAlloRes (

    var info: String? = null,

    @SerializedName("is_allo_member")
    var isAlloMember: Boolean = false

) {
    /**
     * Only isAlloMember is carried over; info is dropped.
     */
    fun mapToActivate() = ActivateAccountAllo (
        isAlloMember
    )
}
