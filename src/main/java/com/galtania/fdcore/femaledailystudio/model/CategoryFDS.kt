/*
 * A category entry for home content, carrying nested child categories, banner and icon images, a
 * selection flag and flash-sale data. It travels between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order, with children written as a count followed by
 * each child recursively. The Parcel constructor reads them back in that same order.
 */
package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class CategoryFDS(
    val categoryName: String,
    val categorySlug: String,
    val entityId: Int,
    val images: String,
    val childsCategory: List<CategoryFDS> = emptyList(),
    val bannerCategory: String,
    val bannerImage: String,
    val icon: String,
    val iconHover: String,
    var isSelected: Boolean = false,
    val description: String = emptyString(),
    val statusFlashSale:String=emptyString(),
    val remainingTime:Long=1L,
    val isFlashSaleCategory:Boolean=false,
    override var itemType: Int = 1

): HomeContentFDS(), ListType, Parcelable {

    /**
     * Reads must follow exactly the order that writeToParcel writes, so a field added or moved in
     * one place must change in the other too. A null string is read back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        arrayListOf<CategoryFDS>().apply {
            // The child count is read once, when the range is built. Each child then consumes its
            // whole block, including its own children, before the next child starts.
            for (i in 0 until parcel.readInt()){
                val child = CategoryFDS(parcel)
                add(child)
            }
        },
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString()?: "",
        parcel.readLong(),
        parcel.readInt()!=0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categorySlug)
        parcel.writeInt(entityId)
        parcel.writeString(images)
        // The count goes first so that the reader knows how many nested child blocks follow.
        parcel.writeInt(childsCategory.size)
        childsCategory.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(bannerCategory)
        parcel.writeString(bannerImage)
        parcel.writeString(icon)
        parcel.writeString(iconHover)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(statusFlashSale)
        parcel.writeLong(remainingTime)
        parcel.writeInt(if(isFlashSaleCategory) 1 else 0)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, an entityId of 42 becomes the filter id "42".
     */
    fun mapToFilter():FilterFDS = FilterFDS(id = entityId.toString(), categoryName = categoryName)
    override val imageURL: String
        get() = images
    override val title: String
        get() = categoryName

    override val id: Int
        get() = entityId

    /**
     * Android finds the creator through the static field named CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<CategoryFDS> {
        override fun createFromParcel(parcel: Parcel): CategoryFDS {
            return CategoryFDS(parcel)
        }

        override fun newArray(size: Int): Array<CategoryFDS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * HomeContentFDS members that only make sense for products get fixed neutral values here.
     */
    override val rating: Float
        get() = 0f
    override val numReviews: Int
        get() = 0
    override val statusIsOutOfStock: Boolean?
        get() = null

    override val priceDetail: Triple<String, Double, Double>
        get() = Triple(emptyString(), 0.0, 0.0)

    override val brandName: String
        get() = emptyString()
    /**
     * The detail page uses bannerCategory, while banner below returns bannerImage.
     */
    override val detailPageBanner: String?
        get() = bannerCategory

    override fun contentType(): String? = null

    override val banner: String?
        get() = bannerImage
}
