/*
 * Describes one winning entry, linking to products, a review and the chosen answer; Gson fills it
 * from JSON, and it is copied across Parcels by hand. Each nullable Int and Product is written as
 * a 0 or 1 presence flag, followed by the value only when present. Strings go straight through
 * writeString, which stores null itself. createFromParcel reads the same sequence in the same
 * order, so adding or reordering a field means changing both methods together.
 */
package com.galtania.fdcore.application.model.awards

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.fdcore.application.entity.Product
import com.google.gson.annotations.SerializedName

data class WinnerItem(
    @SerializedName("product_detail")
    var productDetail: Product? = null,
    @SerializedName("product")
    var product: Product? = null,
    @SerializedName("prod_id")
    var productId: Int? = null,
    @SerializedName("review_id")
    var reviewId: Int? = null,
    @SerializedName("winner_id")
    var id: String? = null,
    @SerializedName("winner_label")
    var name: String? = null,
    @SerializedName("answer")
    var answer: String? = null,
    @SerializedName("choice_type")
    var type: Int? = null,
    @SerializedName("image", alternate = ["winner_image"])
    var image: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WinnerItem> {
        override fun createFromParcel(parcel: Parcel): WinnerItem {
            return WinnerItem(
                if (parcel.readInt() != 0) parcelableCreator<Product>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<Product>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WinnerItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productDetail?.writeToParcel(parcel, flags)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product?.writeToParcel(parcel, flags)
        }
        // Parcel has no nullable int. With productId null and reviewId 7, this writes 0, then 1,
        // 7, and reading checks each flag before reading a value.
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId!!)
        }
        if (reviewId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewId!!)
        }
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(answer)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        // image is written last, to match the final readString in createFromParcel.
        parcel.writeString(image)
    }
}
