/*
 * Holds the product record that comes back after adding a product, and makes it Parcelable so it
 * can be passed between Android components. The secondary constructor reads the fields in exactly
 * the order writeToParcel writes them. The Toast list is written as a count followed by each
 * item's own parcel form. Changing the order on one side without the other shifts every later read
 * onto the wrong field.
 */
package com.galtania.android.application.model.addproduct

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.Toast
import com.galtania.android.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

data class AddProductResponse(

    var image: String = emptyString(),

    var name: String = emptyString(),

    var slug: String = emptyString(),

    var desc: String = emptyString(),

    @SerializedName("user_id")
    var userId: Int = 0,

    @SerializedName("sub_category_id")
    var subCategoryId: Int = 0,

    @SerializedName("brand_id")
    var brandId: Int = 0,

    var price: Double = 0.0,

    var currency: String = emptyString(),

    var tags: List<String> = emptyList(),

    var shade: String = emptyString(),

    var id: Int = 0,

    var toast: List<Toast> = emptyList(),
) : Parcelable {
    /**
     * The read order must match writeToParcel: four strings, three ints, a double, a string, a
     * string list, a string, an int, then the Toasts. The !! calls throw if a string slot holds
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        ArrayList<Toast>().apply {
            // The count written just before the Toasts says how many entries follow. A count of 2
            // reads two Toasts back to back through Toast.CREATOR.
            val count = parcel.readInt()
            repeat(count) {
                add(Toast.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(desc)
        parcel.writeInt(userId)
        parcel.writeInt(subCategoryId)
        parcel.writeInt(brandId)
        parcel.writeDouble(price)
        parcel.writeString(currency)
        // createStringArrayList in the constructor reads this list back.
        parcel.writeStringList(tags)
        parcel.writeString(shade)
        parcel.writeInt(id)
        parcel.writeInt(toast.size)
        toast.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the static CREATOR field, and naming the companion CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<AddProductResponse> {
        override fun createFromParcel(parcel: Parcel): AddProductResponse {
            return AddProductResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
