/*
 * Holds the user's filter choices and turns them into request values. Each map method returns null
 * when its toggle is off or its collection is empty. Otherwise it returns true, or a comma-joined
 * string of values, ids or slugs. getFilterAnalytics names the active filters for analytics.
 * Parcelable is written by hand, so writeToParcel and the Parcel constructor must use the same
 * field order, and any new field must go in the same place in both.
 */
package com.galtania.fdcore.application.model.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import com.galtania.fdcore.application.model.category.CategoryV2

data class FilterData(
    var isBeautyIdSelected: Boolean = false,
    var isAvailableFdsSelected: Boolean = false,
    var ratingList: Set<String> = emptySet(),
    val categoryList: MutableList<CategoryV2> = mutableListOf(),
    val skinTypeList: MutableList<SkinType> = mutableListOf(),
    var skinConcernList: MutableList<SkinConcerns> = mutableListOf(),
    var brandList: MutableList<String> = mutableListOf(),
    var shadeList: MutableList<String> = mutableListOf()
) : Parcelable {
    /**
     * Returns true or null, never false, so an unselected toggle maps to null just like an empty
     * list does.
     */
    fun mapBeautyId(): Boolean? {
        return if (isBeautyIdSelected) {
            true
        } else {
            null
        }
    }

    fun mapAvailableFds(): Boolean? {
        return if (isAvailableFdsSelected) {
            true
        } else {
            null
        }
    }

    /**
     * Join order follows the set's iteration order; for example {"4","5"} gives "4,5", and an
     * empty set gives null rather than an empty string.
     */
    fun mapRatingListToString(): String? {
        return if (ratingList.isEmpty()) {
            null
        } else {
            ratingList.joinToString(",")
        }
    }

    fun mapBrandListToString(): String? {
        return if (brandList.isEmpty()) {
            null
        } else {
            brandList.joinToString(",")
        }
    }

    fun mapShadeListToString(): String? {
        return if (shadeList.isEmpty()) {
            null
        } else {
            shadeList.joinToString(",")
        }
    }

    fun mapSkinConcernListToString(): String? {
        return if (skinConcernList.isEmpty()) {
            null
        } else {
            // Joins the items' ids rather than the objects themselves.
            skinConcernList.map { it.id }.joinToString(",")
        }
    }

    fun mapSkinTypeListToString(): String? {
        return if (skinTypeList.isEmpty()) {
            null
        } else {
            skinTypeList.map { it.id }.joinToString(",")
        }
    }

    fun mapCategoryListToString(): String? {
        return if (categoryList.isEmpty()) {
            null
        } else {
            // Categories are joined by slug, unlike skin types and concerns, which use id.
            categoryList.map { it.slug }.joinToString(",")
        }
    }

    /**
     * Adds names in a fixed order, brand first and beautystudio last, so the output does not
     * depend on selection order. Example: shade plus beauty id gives "shade,beautyID"; nothing
     * selected gives an empty string.
     */
    fun getFilterAnalytics(): String {
        val filterList = mutableListOf<String>()
        if (brandList.isNotEmpty()) {
            filterList.add("brand")
        }
        if (shadeList.isNotEmpty()) {
            filterList.add("shade")
        }
        if (ratingList.isNotEmpty()) {
            filterList.add("rating")
        }
        if (skinConcernList.isNotEmpty()) {
            filterList.add("skinconcern")
        }
        if (skinTypeList.isNotEmpty()) {
            filterList.add("skintype")
        }
        if (categoryList.isNotEmpty()) {
            filterList.add("category")
        }
        if (isBeautyIdSelected) {
            filterList.add("beautyID")
        }
        if (isAvailableFdsSelected) {
            filterList.add("beautystudio")
        }
        return filterList.joinToString(",")
    }

    /**
     * Reads in the exact order writeToParcel writes. Each collection's leading count sets how many
     * items follow. The ratings go into a LinkedHashSet so their written order is kept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        LinkedHashSet<String>().apply {
            repeat(parcel.readInt()) {
                // The !! throws if a null string was written into the set.
                add(parcel.readString()!!)
            }
        },
        mutableListOf<CategoryV2>().apply {
            repeat(parcel.readInt()) {
                // Each item is read inline through the type's creator with no class name, matching
                // how writeToParcel writes items directly.
                add(parcelableCreator<CategoryV2>().createFromParcel(parcel))
            }
        },
        mutableListOf<SkinType>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<SkinType>().createFromParcel(parcel))
            }
        },
        mutableListOf<SkinConcerns>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<SkinConcerns>().createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    /**
     * Booleans are stored as 1 or 0 ints, and each set or Parcelable list as a size followed by
     * its items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBeautyIdSelected) 1 else 0)
        parcel.writeInt(if (isAvailableFdsSelected) 1 else 0)

        parcel.writeInt(ratingList.size)
        ratingList.forEach { parcel.writeString(it) }

        parcel.writeInt(categoryList.size)
        // Calls each item's own writeToParcel rather than writeParcelable, so no class name is
        // stored and the reader must know the type.
        categoryList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(skinTypeList.size)
        skinTypeList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(skinConcernList.size)
        skinConcernList.forEach { it.writeToParcel(parcel, flags) }

        // Uses Parcel's string-list format; the constructor reads it back with
        // createStringArrayList.
        parcel.writeStringList(brandList)
        parcel.writeStringList(shadeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR, which this
     * named companion supplies.
     */
    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(parcel)
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }

}
