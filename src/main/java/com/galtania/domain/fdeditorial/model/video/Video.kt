/*
 * Holds one video entry (media, title, thumbnail, link, channel and creation date) and makes it
 * Parcelable so it can be passed between Android components. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them. category and itemType are never parcelled, so
 * after a round trip they come back as null and 1. mapToPayloadVideos turns a possibly null
 * network payload into a PayloadShared.
 */
package com.galtania.domain.fdeditorial.model.video

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getReadableDate
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdeditorial.model.ArticleCategory
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared
import com.google.gson.annotations.SerializedName
import java.net.URLDecoder
import java.util.Date

/**
 * Video Data Model
 *
 */
data class Video(
    var id: Int,
    var video: String? = null,
    var title: String? = null,
    var thumbnail: String? = null,
    var link: String? = null,
    @SerializedName("channel_id") var channelId: String? = null,
    @SerializedName("created_at") var created: Date? = null
) : Parcelable, ListType {

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, toString
     * and copy, and is not written to the parcel.
     */
    var category: ArrayList<ArticleCategory>? = null

    /**
     * Formats the creation date as full month name, two-digit day and four-digit year.
     */
    fun editorialTime(): String {
        return getReadableDate(created, outputFormat = "MMMM dd, yyyy")
    }

    // A malformed link is given back as it is.
    fun decodedLink(): String = link.orEmpty().let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) }

    /**
     * Starts at 1 for every instance, including ones rebuilt from a parcel.
     */
    override var itemType: Int = 1

    /**
     * Reads must follow the same order and types as writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(video)
            writeString(title)
            writeString(thumbnail)
            writeString(link)
            writeString(channelId)
            writeSerializable(created)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * A null receiver or null data gives an empty list, and meta and pagination become null.
 */
fun PayloadResponse<List<Video>>?.mapToPayloadVideos(): PayloadShared<List<Video>> {
    return PayloadShared(
        meta = this?.meta?.mapToMeta(),
        data = this?.data ?: listOf(),
        pagination = this?.pagination?.mapToPagination()
    )
}
