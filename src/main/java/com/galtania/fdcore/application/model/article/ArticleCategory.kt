/*
 * Carries an article category's slug and name, and lets Android pass it between components by
 * writing both strings to a Parcel.
 */
package com.galtania.fdcore.application.model.article

import android.os.Parcel
import android.os.Parcelable

data class ArticleCategory(
    var slug: String? = null,
    var name: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ArticleCategory> {
        /**
         * Reads the slug first, then the name, in the same order as writeToParcel; swapping them
         * would mix up the two fields.
         */
        override fun createFromParcel(parcel: Parcel): ArticleCategory {
            return ArticleCategory(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArticleCategory?> {
            return arrayOfNulls(size)
        }
    }
}
