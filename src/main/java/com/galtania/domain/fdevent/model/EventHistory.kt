/*
 * Carries an event's id and name across Android components as a Parcelable. writeToParcel and
 * CREATOR handle the same two fields in the same order: the int first, then the string.
 */
package com.galtania.domain.fdevent.model

import android.os.Parcel
import android.os.Parcelable

data class EventHistory(
    val eventId: Int,
    val eventName: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(eventId)
        dest.writeString(eventName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventHistory> {
            override fun createFromParcel(parcel: Parcel): EventHistory {
                // Reads must follow the write order in writeToParcel. The !! throws if the string
                // read back is null.
                return EventHistory(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EventHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
