/*
 * Describes one selectable payment option with display text, icon, group and a mutable selection
 * flag, and makes it parcelable. It is not a data class, so equality stays by reference.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable

class PaymentMethodFDS(
    val title: String,
    val code: String,
    val notes: String,
    val icon: String,
    val group: String,
    var isSelected: Boolean
) : Parcelable {
    override fun toString(): String {
        // Joins only title, code and notes with spaces, leaving out icon, group and the selection
        // state.
        return "$title $code $notes"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(code)
        writeString(notes)
        writeString(icon)
        writeString(group)
        // The flag is stored as an Int: true becomes 1 and false becomes 0, and on reading any
        // non-zero value counts as true.
        writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodFDS> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodFDS {
            return PaymentMethodFDS(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodFDS?> {
            return arrayOfNulls(size)
        }
    }
}
