/*
 * Defines a category record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, or reading will shift onto the wrong values. The nested parent category is written
 * inline and read back through ParentCategoryResponse.CREATOR.
 */
package com.galtania.data.fdbr.response.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("total_product") val totalProduct: Int?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("has_shade") val hasShade: Boolean?,
    @SerializedName("parent_category") val parentCategory: ParentCategoryResponse?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here (id, name, slug, desc, sort, totalProduct, status, hasShade,
        // parentCategory) must match the read order in createFromParcel exactly.
        if (id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            id.let { dest.writeInt(it) }
        }
        // Strings carry no presence flag, because Parcel.writeString accepts null and readString
        // gives the null back.
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(desc)
        if (sort == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            sort.let { dest.writeInt(it) }
        }
        if (totalProduct == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            totalProduct.let { dest.writeInt(it) }
        }
        if (status == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // A Boolean is stored as an Int, with 1 for true and 0 for false, after its own
            // presence flag; a false status therefore writes 1 then 0.
            status.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (hasShade == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            hasShade.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (parentCategory == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The parent's fields go straight into the same parcel right after the flag, so
            // ParentCategoryResponse must read back exactly what it writes here.
            parentCategory.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CategoryResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            // Kotlin evaluates the arguments left to right, so each flag read comes just before
            // its value read, in the same order as writeToParcel.
            return CategoryResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ParentCategoryResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CategoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryResponse> = Creator()
    }
}
