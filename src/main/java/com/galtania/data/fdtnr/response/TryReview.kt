/*
 * Holds one try-review event decoded from JSON by Gson through its SerializedName keys. It builds
 * display strings for the participant count, the period and the closing time from the date fields,
 * all parsed with one shared date format. It is Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must keep the same field order and types.
 * colorBackground is declared in the body, so it is neither a constructor argument nor written to
 * the parcel.
 */
package com.galtania.data.fdtnr.response

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.convertToClosingDays
import com.galtania.commons.ext.convertToPeriod
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class TryReview(
    var id: Int = 0,
    @SerializedName("date_end") var dateEnd: String = emptyString(),
    @SerializedName("date_start") var dateStart: String = emptyString(),
    @SerializedName("description") var desc: String = emptyString(),
    @SerializedName("email_body") var emailBody: String = emptyString(),
    @SerializedName("email_subject") var emailSubject: String = emptyString(),
    @SerializedName("event_participant") var participant: Int = 0,
    @SerializedName("event_url") var eventUrl: String = emptyString(),
    var image: String = emptyString(),
    @SerializedName("is_ongoing") var isOngoing: Boolean = false,
    var name: String = emptyString(),
    @SerializedName("participant_quota") var quota: Int = 0,
    var slug: String = emptyString(),
    override var itemType: Int = 1
) : ListType, Parcelable {

    var colorBackground: String = emptyString()

    fun getParticipant(): String {
        return this.participant.toString()
    }

    /**
     * The parameter shadows the isOngoing property and defaults to true, so callers must pass the
     * property to have it respected. When false, the literal "Finished" is returned without
     * reading either date.
     */
    fun getPeriod(isOngoing: Boolean = true): String {
        return if (isOngoing) convertToPeriod(
            dateStart,
            dateEnd,
            TypeConstant.DateType.TRYREVIEW_DATE_FORMAT
        )
        else "Finished"
    }

    fun getClosingTime(): String {
        return convertToClosingDays(dateEnd, TypeConstant.DateType.TRYREVIEW_DATE_FORMAT)
    }

    /**
     * Passes true as the third argument to get the highlight form of the closing text. Any result
     * containing "soon" is replaced with an empty string.
     */
    fun getClosingTimeHightlight(): String {
        val time =  convertToClosingDays(dateEnd, TypeConstant.DateType.TRYREVIEW_DATE_FORMAT, true)
        return if (time.contains("soon")){
            emptyString()
        } else {
            time
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. The !! on each readString
     * throws if a null string was read. isOngoing comes back from an int, where any nonzero value
     * means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(dateEnd)
        parcel.writeString(dateStart)
        parcel.writeString(desc)
        parcel.writeString(emailBody)
        parcel.writeString(emailSubject)
        parcel.writeInt(participant)
        parcel.writeString(eventUrl)
        parcel.writeString(image)
        // The boolean is stored as 1 or 0 to match the constructor's readInt() != 0.
        parcel.writeInt(if (isOngoing) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(quota)
        parcel.writeString(slug)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable mechanism looks up a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<TryReview> {
        override fun createFromParcel(parcel: Parcel): TryReview {
            return TryReview(parcel)
        }

        override fun newArray(size: Int): Array<TryReview?> {
            return arrayOfNulls(size)
        }
    }

}
