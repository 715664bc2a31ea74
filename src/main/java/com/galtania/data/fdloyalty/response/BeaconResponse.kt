/*
 * Turns a Gson-parsed beacon payload, where every field may be missing, into the domain Beacon by
 * filling each absent value with a fallback at mapping time.
 */
package com.galtania.data.fdloyalty.response

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdloyalty.model.Beacon
import com.google.gson.annotations.SerializedName

class BeaconResponse(
    @SerializedName("beacon_identifier")
    val beaconIdentifier: BeaconIdentifierResponse?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("range")
    val range: Double?
) {

    /**
     * A missing identifier object and a missing uuid both give an empty uuid; the other nulls go
     * through the orFalse and orZero helpers.
     */
    fun mapToBeacon(): Beacon {
        return Beacon(
            uuid = beaconIdentifier?.uuid.orEmpty(),
            isActive = isActive.orFalse(),
            name = name.orEmpty(),
            range = range.orZero()
        )
    }

    data class BeaconIdentifierResponse(
        @SerializedName("uuid")
        val uuid: String?
    )
}
