/*
 * Holds one award question with its winning items and a vote, filled by Gson from the snake_case
 * keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images: a Parcel is read sequentially, so each field,
 * presence flag and count is read back in exactly the order it was written, with WinnerItem's own
 * layout nested inside.
 */
package com.galtania.fdcore.application.model.awards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Winner(
    @SerializedName("question_id")
    var id: String? = null,
    @SerializedName("question_name")
    var name: String? = null,
    @SerializedName("winners")
    var winners: List<WinnerItem>? = null,
    @SerializedName("vote")
    var vote: WinnerItem? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Winner> {
        override fun createFromParcel(parcel: Parcel): Winner {
            return Winner(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ArrayList((0 until parcel.readInt()).map {
                    WinnerItem.createFromParcel(
                        parcel
                    )
                }) else null,
                if (parcel.readInt() != 0) WinnerItem.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Winner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (winners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(winners!!.size)
            winners!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (vote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vote?.writeToParcel(parcel, flags)
        }
    }
}
