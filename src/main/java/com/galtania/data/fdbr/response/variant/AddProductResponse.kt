/*
 * Carries a brand, shade and name for an added product and can be passed between Android
 * components as a Parcelable. The three fields are written to the Parcel in a fixed order, and the
 * CREATOR reads them back in that same order.
 */
package com.galtania.data.fdbr.response.variant

import android.os.Parcel
import android.os.Parcelable

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.variant.AddProduct

data class AddProductResponse(
    private var brand: String = emptyString(),

    private var shade: String = emptyString(),

    private var name: String = emptyString()
) : Parcelable {

    fun mapToAddProduct() = AddProduct(brand, shade, name)

    override fun describeContents() = 0

    /**
     * The order brand, shade, name must match the read order in createFromParcel, or the values
     * come back in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeString(shade)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddProductResponse> =
            object : Parcelable.Creator<AddProductResponse> {
                // The non-null assertions hold because writeToParcel only ever writes the non-null
                // String fields.
                override fun createFromParcel(parcel: Parcel) =
                    AddProductResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<AddProductResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
