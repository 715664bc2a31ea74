/*
 * Holds an option id and value pair for a configurable item. It is parcelled as two ints that are
 * written and read in the same order. It converts into the domain request type that carries the
 * same two fields.
 */
package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.domain.fds.request.ConfigurableItemOptionRequest

data class ConfigureAbleItemOption(
    val optionId: Int,
    val optionValue: Int
) : Parcelable {
    /**
     * Reads optionId and then optionValue, matching the write order. Swapping the order on either
     * side would silently exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(optionId)
        parcel.writeInt(optionValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun mapToConfigurableItemOptionRequest() = ConfigurableItemOptionRequest(
        optionId = optionId,optionValue = optionValue
    )

    companion object CREATOR : Parcelable.Creator<ConfigureAbleItemOption> {
        override fun createFromParcel(parcel: Parcel): ConfigureAbleItemOption {
            return ConfigureAbleItemOption(parcel)
        }

        override fun newArray(size: Int): Array<ConfigureAbleItemOption?> {
            return arrayOfNulls(size)
        }
    }
}
