/*
 * Category model that can travel through Android Parcels and sit in a typed list, with its parent
 * category nested inside it. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The parent is stored as a 1/0 flag followed by the parent's own
 * fields, written and read recursively.
 */
package com.galtania.domain.fdbr.model.category

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.CategoryEnum
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class CategoryV2(
    val uuid: String = emptyString(),
    val id: Int = 0,
    val name: String = emptyString(),
    val parentSlug: String = emptyString(),
    val slug: String = emptyString(),
    val icon: String = emptyString(),
    val type: String = emptyString(),
    val level: Int = CategoryEnum.LEVEL_1.id,
    val information: String = emptyString(),
    val isHaveChild: Boolean = false,
    var isSelected: Boolean = false,
    val parentName: String = emptyString(),
    val parent: CategoryV2? = null,
    override var itemType: Int = 1
) : Parcelable, ListType {
    /**
     * Reads in the same order writeToParcel writes, so reordering either one shifts every later
     * field. The `!!` assumes each string was written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            CREATOR.createFromParcel(parcel)
        },
        parcel.readInt()
    )

    /**
     * Recurses up the parent chain and returns the root's name. For example, child -> mid -> root
     * gives root's name, and a category with no parent gives its own name.
     */
    fun getTopParentName(): String = parent?.getTopParentName() ?: name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(uuid)
            writeInt(id)
            writeString(name)
            writeString(parentSlug)
            writeString(slug)
            writeString(icon)
            writeString(type)
            writeInt(level)
            writeString(information)
            // Booleans go in as 1/0 ints and are read back with `!= 0`.
            writeInt(if (isHaveChild) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeString(parentName)
            parent?.let {
                writeInt(1) // Indicate that the parent category is not null
                // The parent is written inline into the same parcel, which is what the
                // constructor's CREATOR.createFromParcel call expects.
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0) // Indicate that the parent category is null
            }
            writeInt(itemType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator through this companion, which must be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CategoryV2> {
        override fun createFromParcel(parcel: Parcel): CategoryV2 {
            return CategoryV2(parcel)
        }

        override fun newArray(size: Int): Array<CategoryV2?> {
            return arrayOfNulls(size)
        }
    }
}
