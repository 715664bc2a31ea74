/*
 * Carries a category slug and display name between Android components by writing both strings into
 * a Parcel and rebuilding them on the other side.
 */
package com.galtania.domain.fdeditorial.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleCategory(
    val slug: String,
    val name: String
) :
    Parcelable {
    /**
     * Reads in the same order writeToParcel writes, slug then name; a null string in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(slug)
        writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleCategory> {
        override fun createFromParcel(parcel: Parcel): ArticleCategory {
            return ArticleCategory(parcel)
        }

        override fun newArray(size: Int): Array<ArticleCategory?> {
            return arrayOfNulls(size)
        }
    }
}
