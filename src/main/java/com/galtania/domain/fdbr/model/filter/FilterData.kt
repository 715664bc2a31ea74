/*
 * Holds a set of product and review filter choices, turns each choice into a nullable,
 * comma-joined value, and saves itself to and restores itself from an Android Parcel. Each map
 * function returns null when its choice is empty or switched off, rather than false or an empty
 * string. writeToParcel and Creator.createFromParcel must use the same field order: three flags,
 * count-prefixed ratings, categories, skin types and skin concerns, two string lists, the review
 * filter, and then a presence flag for the age range.
 */
package com.galtania.domain.fdbr.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdprofile.model.user.beauty.AgeRange
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType

/**
 * All fields are mutable vars and list fields are mutable lists, so a map call reflects whatever
 * was changed last. ratingList is a Set, so adding the same rating twice keeps one entry.
 */
data class FilterData(
    var isBeautyIdSelected: Boolean = false,
    var isAvailableFdsSelected: Boolean = false,
    var isOnlyReviewPhoto: Boolean = false,
    var ratingList: Set<String> = emptySet(),
    var categoryList: MutableList<CategoryV2> = mutableListOf(),
    var skinTypeList: MutableList<SkinType> = mutableListOf(),
    var skinConcernList: MutableList<SkinConcerns> = mutableListOf(),
    var brandList: MutableList<String> = mutableListOf(),
    var shadeList: MutableList<String> = mutableListOf(),
    var filterReview: FilterReview = FilterReview(),
    var ageRange: AgeRange? = null
) : Parcelable {
    /**
     * Yields true or null, never false. mapAvailableFds and mapOnlyReviewPhoto follow the same
     * rule.
     */
    fun mapBeautyId(): Boolean? {
        return if (isBeautyIdSelected) true else null
    }

    fun mapAvailableFds(): Boolean? {
        return if (isAvailableFdsSelected) true else null
    }

    /**
     * Joins in the set's iteration order, so {"5","3"} gives "5,3". An empty set gives null.
     */
    fun mapRatingListToString(): String? {
        if (ratingList.isNotEmpty()) {
            return ratingList.joinToString(",")
        } else {
            return null
        }
    }

    fun mapBrandListToString(): String? {
        if (brandList.isNotEmpty()) {
            return brandList.joinToString(",")
        } else {
            return null
        }
    }

    fun mapShadeListToString(): String? {
        if (shadeList.isNotEmpty()) {
            return shadeList.joinToString(",")
        } else {
            return null
        }
    }

    /**
     * Skin concerns and skin types are joined by their id, while categories below are joined by
     * slug.
     */
    fun mapSkinConcernListToString(): String? {
        if (skinConcernList.isNotEmpty()) {
            return skinConcernList.map { it.id }.joinToString(",")
        } else {
            return null
        }
    }

    fun mapSkinTypeListToString(): String? {
        if (skinTypeList.isNotEmpty()) {
            return skinTypeList.map { it.id }.joinToString(",")
        } else {
            return null
        }
    }

    fun mapCategoryListToString(): String? {
        if (categoryList.isNotEmpty()) {
            return categoryList.map { it.slug }.joinToString(",")
        } else {
            return null
        }
    }

    /**
     * Keeps only entries whose active is true, treating a null active as false. For example, [A
     * active, B null, C false] gives A's id alone. A null list, an empty list or a list with no
     * active entry gives null. The next four mappers apply the same chain to other FilterReview
     * lists.
     */
    fun mapSkinTypeReviewToString(): String? {
        return filterReview.skinType?.takeIf { it.isNotEmpty() }
            ?.takeIf { it.any { it.active ?: false } }?.filter { it.active ?: false }
            ?.map { it.id }?.joinToString(",")
    }

    fun mapSkinToneReviewToString(): String? {
        return filterReview.skinTone?.takeIf { it.isNotEmpty() }
            ?.takeIf { it.any { it.active ?: false } }
            ?.filter { it.active ?: false }
            ?.map { it.id }?.joinToString(",")
    }

    fun mapSkinUndertoneReviewToString(): String? {
        return filterReview.skinUndertone?.takeIf { it.isNotEmpty() }
            ?.takeIf { it.any { it.active ?: false } }
            ?.filter { it.active ?: false }
            ?.map { it.id }?.joinToString(",")
    }

    fun mapHairTypeReviewToString(): String? {
        return filterReview.hairType?.takeIf { it.isNotEmpty() }
            ?.takeIf { it.any { it.active ?: false } }
            ?.filter { it.active ?: false }
            ?.map { it.id }?.joinToString(",")
    }

    /**
     * Reads the coloredHair list of the review filter.
     */
    fun mapHairColorReviewToString(): String? {
        return filterReview.coloredHair?.takeIf { it.isNotEmpty() }
            ?.takeIf { it.any { it.active ?: false } }
            ?.filter { it.active ?: false }
            ?.map { it.id }?.joinToString(",")
    }

    fun mapHijabReviewToString(): String? {
        return filterReview.hijab?.takeIf { it.isNotEmpty() }
            ?.takeIf { it.any { it.active ?: false } }
            ?.filter { it.active ?: false }
            ?.map { it.id }?.joinToString(",")
    }

    fun mapOnlyReviewPhoto(): Boolean? {
        return if (isOnlyReviewPhoto) true else null
    }

    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the format that createFromParcel reads. Reordering or adding a
     * field on one side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Booleans are stored as 1 or 0 and read back as non-zero.
            writeInt(if (isBeautyIdSelected) 1 else 0)
            writeInt(if (isAvailableFdsSelected) 1 else 0)
            writeInt(if (isOnlyReviewPhoto) 1 else 0)
            // Each count is written first so the reader knows how many entries follow.
            writeInt(ratingList.size)
            ratingList.forEach { writeString(it) }

            writeInt(categoryList.size)
            // Each element writes its own fields inline, with no class name. The reader must
            // therefore call that type's CREATOR directly.
            categoryList.forEach { it.writeToParcel(this, flags) }

            writeInt(skinTypeList.size)
            skinTypeList.forEach { it.writeToParcel(this, flags) }

            writeInt(skinConcernList.size)
            skinConcernList.forEach { it.writeToParcel(this, flags) }

            // writeStringList stores its own length, which createStringArrayList reads back.
            writeStringList(brandList)
            writeStringList(shadeList)

            filterReview.writeToParcel(this, flags)

            // The 0/1 marker lets the reader tell an absent age range from one whose data follows.
            if (ageRange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // ageRange is a mutable property, so Kotlin cannot smart-cast it after the null
                // check. That is why it needs !! here.
                ageRange!!.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            val isBeautyIdSelected = parcel.readInt() != 0
            val isAvailableFdsSelected = parcel.readInt() != 0
            val isOnlyReviewPhoto = parcel.readInt() != 0

            val ratingListSize = parcel.readInt()
            // LinkedHashSet keeps the ratings in the order they were written, and the count is
            // used as its initial capacity.
            val ratingList = LinkedHashSet<String>(ratingListSize)
            repeat(ratingListSize) {
                ratingList.add(parcel.readString()!!)
            }

            val categoryListSize = parcel.readInt()
            val categoryList = ArrayList<CategoryV2>(categoryListSize)
            repeat(categoryListSize) {
                categoryList.add(CategoryV2.CREATOR.createFromParcel(parcel))
            }

            val skinTypeListSize = parcel.readInt()
            val skinTypeList = ArrayList<SkinType>(skinTypeListSize)
            repeat(skinTypeListSize) {
                skinTypeList.add(SkinType.CREATOR.createFromParcel(parcel))
            }

            val skinConcernListSize = parcel.readInt()
            val skinConcernList = ArrayList<SkinConcerns>(skinConcernListSize)
            repeat(skinConcernListSize) {
                skinConcernList.add(SkinConcerns.CREATOR.createFromParcel(parcel))
            }

            // The !! assumes a list was written. The writer always writes one, because both fields
            // are non-null.
            val brandList = parcel.createStringArrayList()!!
            val shadeList = parcel.createStringArrayList()!!

            val filterReview = FilterReview.CREATOR.createFromParcel(parcel)
            // A 0 marker means no age range was written, so nothing more is read.
            val ageRange = if (parcel.readInt() == 0) {
                null
            } else {
                AgeRange.CREATOR.createFromParcel(parcel)
            }

            return FilterData(
                isBeautyIdSelected = isBeautyIdSelected,
                isAvailableFdsSelected = isAvailableFdsSelected,
                isOnlyReviewPhoto = isOnlyReviewPhoto,
                ratingList = ratingList,
                categoryList = categoryList,
                skinTypeList = skinTypeList,
                skinConcernList = skinConcernList,
                brandList = brandList,
                shadeList = shadeList,
                filterReview = filterReview,
                ageRange = ageRange
            )
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = Creator()
    }
}
