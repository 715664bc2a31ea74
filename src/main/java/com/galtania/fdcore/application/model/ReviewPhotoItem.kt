/*
 * Holds one review photo entry for a list and passes it between Android components as a
 * Parcelable. The extension converts a list of these entries into domain ReviewPhoto objects,
 * keeping only entries whose itemType is 1.
 */
package com.galtania.fdcore.application.model

import com.galtania.domain.fdbr.model.image.ReviewPhoto
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class ReviewPhotoItem(
    var url: String = emptyString(),
    val id: String = emptyString(),
    var isFirst: Boolean = false,
    override var itemType: Int = 1
) : Parcelable, ListType {

    /**
     * Reads the fields in the same order writeToParcel writes them: url, id, isFirst as an int,
     * then itemType. The !! makes a null string in the parcel throw instead of building an item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(id)
        parcel.writeInt(if (isFirst) 1 else 0)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewPhotoItem> {
        override fun createFromParcel(parcel: Parcel): ReviewPhotoItem {
            return ReviewPhotoItem(parcel)
        }

        override fun newArray(size: Int): Array<ReviewPhotoItem?> {
            return arrayOfNulls(size)
        }
    }
}

fun List<ReviewPhotoItem>.mapToReviewPhotos(): List<ReviewPhoto> {
    return ArrayList<ReviewPhoto>().apply {
        this@mapToReviewPhotos.forEach { photo ->
            if (photo.itemType == 1) {
                this.add(ReviewPhoto(photo.url, photo.id))
            }
        }
    }
}
