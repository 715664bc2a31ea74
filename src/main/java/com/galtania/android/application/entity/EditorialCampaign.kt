/*
 * Models an editorial campaign entry for lists (item type 1) and passes it between Android
 * components as a Parcelable. Only id, image and title go into the parcel. The body properties tag
 * and data are not written, so a copy rebuilt by CREATOR has both null.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.ListType
import com.google.gson.annotations.SerializedName

data class EditorialCampaign(
    var id: Int,
    @SerializedName("border_image")
    var image: String? = null,
    @SerializedName("title_image")
    var title: String? = null
) : Parcelable, ListType {
    var tag: Tag? = null
    var data: ArrayList<Article>? = null

    override val itemType: Int = 1

    companion object CREATOR : Parcelable.Creator<EditorialCampaign> {
        override fun createFromParcel(parcel: Parcel): EditorialCampaign {
            // Reads must follow writeToParcel's order: the int id, then image, then title.
            return EditorialCampaign(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EditorialCampaign?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }
}
