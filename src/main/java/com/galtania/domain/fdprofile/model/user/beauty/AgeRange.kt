/*
 * Holds one age range option. Room stores it in table_agerange keyed by age_id, Gson reads it from
 * JSON through the ageran_ keys, and as a Parcelable it is rebuilt by reading the id, then the
 * items, in the order writeToParcel writes them.
 */
package com.galtania.domain.fdprofile.model.user.beauty

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "table_agerange")
data class AgeRange(
    @SerializedName("ageran_id")
    @PrimaryKey @ColumnInfo(name = "age_id")
    var id: Int,
    @SerializedName("ageran_items")
    var items: String? = null
) : Parcelable {
    /**
     * Kept out of the Room table and never written to the parcel, so it is false again after
     * loading or unparceling.
     */
    @Ignore
    var isSelected = false
    companion object CREATOR : Parcelable.Creator<AgeRange> {
        override fun createFromParcel(parcel: Parcel): AgeRange {
            return AgeRange(parcel)
        }

        override fun newArray(size: Int): Array<AgeRange?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        parcel.writeString(items)
    }
}
