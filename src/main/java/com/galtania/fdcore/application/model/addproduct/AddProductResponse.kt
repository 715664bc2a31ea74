/*
 * Product data received from the server. mapToAddProduct copies it into an AddProduct, and
 * hand-written Parcelable support lets it travel in Parcels.
 */
package com.galtania.fdcore.application.model.addproduct

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString

data class AddProductResponse(
    private val brand: String = emptyString(),
    private val shade: String = emptyString(),
    private val name: String = emptyString()
) : Parcelable {
    /**
     * Passes the private fields by position, so their order must match AddProduct's constructor.
     */
    fun mapToAddProduct() = AddProduct(brand, shade,name)

    /**
     * This field order must match the reads in createFromParcel.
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
        val CREATOR = object : Parcelable.Creator<AddProductResponse> {
            // Reading a null string throws through !!.
            override fun createFromParcel(parcel: Parcel) = AddProductResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AddProductResponse?> = arrayOfNulls(size)
        }
    }
}
