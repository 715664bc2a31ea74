/*
 * City is a Room entity stored in table_city, with its name in the dis_name column, and it is also
 * Parcelable as an id followed by a name.
 */
package com.galtania.fdcore.application.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_city")
data class City(
	@PrimaryKey var id : Int,
	@ColumnInfo(name = "dis_name") var name: String?=null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is written before the name because createFromParcel reads them in that order.
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
