/*
 * Parcelable holder of deletion reasons and a deletedAt string. The outer CREATOR rebuilds the
 * reason list by calling the nested Reason CREATOR for each entry. Parcel stores values by
 * position, not by name, so reading must follow the exact order that writing uses.
 */
package com.galtania.domain.fdauth.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString

data class DeletionReason(
    val list: List<Reason> = emptyList(),
    val deletedAt: String = emptyString(),
) : Parcelable {
    data class Reason(
        val id: Int = 0,
        val message: String = emptyString()
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<Reason> {
            override fun createFromParcel(parcel: Parcel): Reason {
                return Reason(
                    id = parcel.readInt(),
                    message = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Reason?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many reasons follow. For example, two
        // reasons write 2, id1, message1, id2, message2, then deletedAt.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(deletedAt)
    }

    companion object CREATOR : Parcelable.Creator<DeletionReason> {
        override fun createFromParcel(parcel: Parcel): DeletionReason {
            return DeletionReason(
                list = arrayListOf<Reason>().apply {
                    // A count of 0 yields an empty list, and each pass consumes one id and one
                    // message.
                    repeat(parcel.readInt()) {
                        add(Reason.createFromParcel(parcel))
                    }
                },
                deletedAt = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeletionReason?> {
            return arrayOfNulls(size)
        }
    }
}
