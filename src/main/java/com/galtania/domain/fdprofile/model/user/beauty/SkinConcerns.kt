/*
 * Describes one skin concern that Gson maps from JSON keys prefixed skicon_, that Room stores in
 * table_skinconcerns under primary key column skc_id, and that can be written to and rebuilt from
 * an Android Parcel. The CREATOR and writeToParcel must handle the same five constructor fields in
 * the same order. It also exposes itemType 1 through ListType.
 */
package com.galtania.domain.fdprofile.model.user.beauty

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

@Entity(tableName = "table_skinconcerns")
data class SkinConcerns(
    @SerializedName("skicon_id")
    @PrimaryKey @ColumnInfo(name = "skc_id")
    val id: Int,

    @SerializedName("skicon_name")
    val name: String? = null,

    @SerializedName("skicon_img")
    val image: String? = null,

    @SerializedName("skicon_img_detail")
    val imageDetail: String? = null,

    @SerializedName("skicon_desc")
    val description: String? = null
) : Parcelable, ListType {

    /**
     * Transient selection flag. Room ignores it, and writeToParcel never writes it, so an instance
     * rebuilt from a Parcel always starts unselected. Because it is declared outside the
     * constructor, equals, hashCode and copy also leave it out.
     */
    @Ignore
    var selected: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkinConcerns> = object : Parcelable.Creator<SkinConcerns> {

            // Reads id, name, image, imageDetail and description in exactly the order
            // writeToParcel writes them. Changing only one side shifts every later value into the
            // wrong field.
            override fun createFromParcel(source: Parcel): SkinConcerns = SkinConcerns(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<SkinConcerns?> = arrayOfNulls(size)
        }
    }

    @Ignore
    override val itemType: Int = 1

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
