/*
 * Holds one category record mapped from JSON by Gson and lets Android pass it between components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable Int or Boolean is written as a 0/1 presence flag followed by its value,
 * while strings go through writeString/readString directly. The optional parent category is
 * written recursively inside the same parcel.
 */
package com.galtania.data.fdbr.response.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParentCategoryResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("total_product")
    val totalProduct: Int?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("has_shade")
    val hasShade: Boolean?,
    @SerializedName("parent_category")
    val parentCategory: ParentCategoryResponse?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParentCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): ParentCategoryResponse {
            // Each `parcel.readInt() == 0` consumes the presence flag first, so the value int is
            // read only when the flag was 1.
            return ParentCategoryResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ParentCategoryResponse.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ParentCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(desc)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        if (totalProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalProduct)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Sends true as 1 and false as 0, which matches the `!= 0` check on read.
            parcel.writeInt(if (status) 1 else 0)
        }
        if (hasShade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasShade) 1 else 0)
        }
        if (parentCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The parent is written after all of this record's fields, which is why it is read
            // last.
            parentCategory.writeToParcel(parcel, flags)
        }
    }
}
