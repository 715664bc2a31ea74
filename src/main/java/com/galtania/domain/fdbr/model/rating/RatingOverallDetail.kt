/*
 * Holds five Int counters and writes them to a Parcel as bare ints. Rating writes and reads this
 * block inline inside its own parcel, with no type header, so reordering these fields also breaks
 * any Rating read back.
 */
package com.galtania.domain.fdbr.model.rating

import android.os.Parcel
import android.os.Parcelable

data class RatingOverallDetail(
    val totalOneStar: Int = 0,
    val totalTwoStars: Int = 0,
    val totalThreeStars: Int = 0,
    val totalFourStars: Int = 0,
    val totalFiveStars: Int = 0
) : Parcelable {

    /**
     * No tags are written, so this order is the only layout createFromParcel can follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalOneStar)
        parcel.writeInt(totalTwoStars)
        parcel.writeInt(totalThreeStars)
        parcel.writeInt(totalFourStars)
        parcel.writeInt(totalFiveStars)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingOverallDetail> {
        /**
         * The first int read becomes totalOneStar, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): RatingOverallDetail {
            return RatingOverallDetail(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RatingOverallDetail?> {
            return arrayOfNulls(size)
        }
    }
}
