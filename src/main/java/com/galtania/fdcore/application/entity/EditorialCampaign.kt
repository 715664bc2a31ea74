/*
 * Holds a campaign with an image and title parsed from JSON under Gson field names, plus an
 * article list and a tag set after construction, and lets it pass between Android components as a
 * Parcelable.
 */
package com.galtania.fdcore.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.domain.fdeditorial.model.Tag
import com.google.gson.annotations.SerializedName

data class EditorialCampaign(
    var id: Int,
    @SerializedName("border_image")
    var image: String?=null,
    @SerializedName("title_image")
    var title: String?=null,
) : ListType, Parcelable {
    override val itemType: Int get() = 1

    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR has data and tag set to null.
     */
    var data: ArrayList<Article>?=null

    var tag: Tag?=null

    /**
     * Reads id, image and title in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditorialCampaign> {
        override fun createFromParcel(parcel: Parcel): EditorialCampaign {
            return EditorialCampaign(parcel)
        }

        override fun newArray(size: Int): Array<EditorialCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
