/*
 * Models a try-and-review event that Gson fills from the JSON keys named in @SerializedName, and
 * that can be passed between Android components as a Parcelable. The display helpers build period
 * and closing-time text from dateStart and dateEnd using the commons date extensions. getWillEnd
 * then picks a localized label based on whether that highlight text is empty. The CREATOR must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.galtania.fdcore.application.entity.tryreview

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.convertToClosingDays
import com.galtania.commons.ext.convertToPeriod
import com.galtania.commons.ext.emptyString
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.fdcore.R
import com.google.gson.annotations.SerializedName

/**
 * itemType fills the ListType property, defaults to 1 and is the last value parceled.
 */
data class TryReview (
    var id:Int = 0,
    @SerializedName("date_end")
    var dateEnd      : String = emptyString(),
    @SerializedName("date_start")
    var dateStart    : String = emptyString(),

    @SerializedName("description")
    var desc         : String = emptyString(),

    @SerializedName("email_body")
    var emailBody    : String = emptyString(),
    @SerializedName("email_subject")
    var emailSubject : String = emptyString(),

    @SerializedName("event_participant")
    var participant  : Int = 0 ,

    @SerializedName("event_url")
    var eventUrl     : String = emptyString(),
    var image        : String = emptyString(),
    @SerializedName("is_ongoing")
    var isOngoing    : Boolean = false,
    var name         : String = emptyString(),

    @SerializedName("participant_quota")
    var quota        : Int = 0,

    var slug         : String = emptyString(),
    override var itemType : Int = 1
) :  ListType, Parcelable {
    /**
     * Declared outside the constructor, so it is not parceled and is not part of the data class's
     * equals, hashCode or copy.
     */
    var colorBackground = emptyString()
    /**
     * Participant count as text, e.g. 12 becomes "12".
     */
    val participant_2 get() = participant.toString()

    /**
     * The parameter shadows the isOngoing property, so the property is not read here; passing
     * false returns the fixed "Period: Finished" text.
     */
    fun getPeriod(isOngoing: Boolean = true) : String {
        return if(isOngoing) convertToPeriod(dateStart,dateEnd, TypeConstant.DateType.TRYREVIEW_DATE_FORMAT) else "Period: Finished"
    }

    val closingTime get() =  convertToClosingDays(dateEnd,TypeConstant.DateType.TRYREVIEW_DATE_FORMAT)

    /**
     * Any highlighted result containing "soon" is replaced by an empty string.
     */
    val  closingTimeHightlight get() = convertToClosingDays(dateEnd,TypeConstant.DateType.TRYREVIEW_DATE_FORMAT,true ).let { text ->
        if(text.contains("soon")) emptyString() else text
    }
    /**
     * An empty time, compared ignoring case, selects tnr_end_soon and anything else selects
     * tnr_will, so an empty closingTimeHightlight yields the end-soon label; the result is null
     * when resources is null.
     */
    fun getWillEnd(time :String) = if(time.equals(emptyString(),true)) ApplicationProviderUtils.get().resources?.getString(R.string.tnr_end_soon) else ApplicationProviderUtils.get().resources?.getString(R.string.tnr_will)



    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TryReview> {
            // Reads fields in the same order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): TryReview {
                // readString()!! throws if a null string was written; the boolean comes back from
                // the 1/0 int.
                return TryReview(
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
            }

            override fun newArray(size: Int): Array<TryReview?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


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
        // Stored as 1 or 0 because createFromParcel maps any nonzero int to true.
        parcel.writeInt(if(isOngoing) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(quota)
        parcel.writeString(slug)
        parcel.writeInt(itemType)
    }
}
