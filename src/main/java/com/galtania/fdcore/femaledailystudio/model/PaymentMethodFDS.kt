/*
 * Describes a selectable payment option as five strings plus a mutable selection flag, and makes
 * it Parcelable. As a plain class rather than a data class, it compares by reference, so two
 * options with identical fields are not equal.
 */
package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcel
import android.os.Parcelable

/**
 * isSelected is a var, so the selection can be toggled after construction while the other fields
 * stay fixed.
 */
class PaymentMethodFDS(
    val title: String,
    val code: String,
    val notes: String,
    val icon: String,
    val group: String,
    var isSelected: Boolean
) : Parcelable {

    /**
     * With title "A", code "B" and notes "C", the result is "A B C"; icon, group and isSelected
     * are left out.
     */
    override fun toString(): String {
        return "$title " + "$code " + notes
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(notes)
        parcel.writeString(icon)
        parcel.writeString(group)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodFDS> = object : Parcelable.Creator<PaymentMethodFDS> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodFDS {
                return PaymentMethodFDS(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PaymentMethodFDS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
