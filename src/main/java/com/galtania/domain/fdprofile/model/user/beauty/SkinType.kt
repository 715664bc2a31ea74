/*
 * Describes one skin type that Gson maps from JSON keys prefixed skityp_, that Room stores in
 * table_skintype under primary key column skt_id, and that can be written to and rebuilt from an
 * Android Parcel. It mirrors SkinConcerns, but it does not implement ListType, so it has no
 * itemType.
 */
package com.galtania.domain.fdprofile.model.user.beauty

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "table_skintype")
data class SkinType(
    @SerializedName("skityp_id")
    @PrimaryKey @ColumnInfo(name = "skt_id")
    val id: Int,

    @SerializedName("skityp_name")
    val name: String? = null,

    @SerializedName("skityp_img")
    val image: String? = null,

    @SerializedName("skityp_img_detail")
    val imageDetail: String? = null,

    @SerializedName("skityp_desc")
    val description: String? = null
) : Parcelable {
    /**
     * Transient selection flag. Room ignores it, and writeToParcel does not write it, so a
     * parceled copy resets to false. It is excluded from equals, hashCode and copy.
     */
    @Ignore
    var selected: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkinType> = object : Parcelable.Creator<SkinType> {

            // Reads the five fields in the same order that writeToParcel writes them.
            override fun createFromParcel(source: Parcel): SkinType = SkinType(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<SkinType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.image)
        dest.writeString(this.imageDetail)
        dest.writeString(this.description)
    }
}
