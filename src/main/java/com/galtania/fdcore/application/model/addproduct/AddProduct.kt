/*
 * Carries a product's brand, shade and name, and implements Parcelable by hand so it can be passed
 * between Android components.
 */
package com.galtania.fdcore.application.model.addproduct

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString

data class AddProduct(
    private val brand: String = emptyString(),
    private val shade: String = emptyString(),
    private val name: String = emptyString()
) : Parcelable {
    /**
     * Writes the fields in brand, shade, name order, and createFromParcel must read them in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(shade)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddProduct> {
            // Each !! throws if the parcel holds a null where a string was expected.
            override fun createFromParcel(parcel: Parcel) = AddProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AddProduct?> = arrayOfNulls(size)
        }
    }
}
