/*
 * Carries one award category, which Gson decodes from JSON and Android components pass around as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order: seven
 * strings, then a presence flag with the question list, then a presence flag with the boolean,
 * then awardName. CREATOR rebuilds instances through that constructor.
 */
package com.galtania.domain.fdboba.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryAward(
    @SerializedName("award_id")
    val awardId: String?,

    @SerializedName("category_desc")
    val categoryDesc: String?,

    @SerializedName("category_id")
    val categoryId: String?,

    @SerializedName("category_img")
    val categoryImg: String?,

    @SerializedName("category_name")
    val categoryName: String?,

    @SerializedName("category_slug")
    val categorySlug: String? = null,

    @SerializedName("category_banner")
    val categoryBanner: String? = null,

    @SerializedName("questions")
    val questions: List<Question>? = null,
    @SerializedName("has_voted")
    val isVoted: Boolean? = null,

    @SerializedName("award_name")
    val awardName: String? = null
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not parcelled and is not part of equals,
     * hashCode, copy or toString; a copy read back from a parcel has it null.
     */
    var isVotedLocal: Boolean? = null

    // Reads the same layout writeToParcel writes: presence flags before the list and the boolean
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Question>(size)
            for (i in 0 until size) {
                // Each Question is read by its own creator, which consumes exactly what
                // item.writeToParcel wrote, so the size and the item layouts must agree.
                list.add(Question.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awardId)
        parcel.writeString(categoryDesc)
        parcel.writeString(categoryId)
        parcel.writeString(categoryImg)
        parcel.writeString(categoryName)
        parcel.writeString(categorySlug)
        parcel.writeString(categoryBanner)
        // A null list writes only 0, while a list writes 1, its size and then each item; for
        // example, two questions write 1, 2, item, item.
        questions?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        // The boolean becomes two ints so that null survives the round trip: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        isVoted?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        
        parcel.writeString(awardName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryAward> {
        override fun createFromParcel(parcel: Parcel): CategoryAward {
            return CategoryAward(parcel)
        }

        override fun newArray(size: Int): Array<CategoryAward?> {
            return arrayOfNulls(size)
        }
    }
}
