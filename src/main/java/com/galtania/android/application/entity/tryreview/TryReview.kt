/*
 * Holds one try-and-review event read from JSON by the Gson field names, and formats its dates,
 * participant count and closing-time labels for display. It implements ListType, with itemType
 * defaulting to 1, and Parcelable, so an instance can be passed between Android components. The
 * parcel constructor must read the fields in exactly the order that writeToParcel writes them.
 */
package com.galtania.android.application.entity.tryreview

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.R
import com.galtania.android.application.base.AmApplication
import com.galtania.android.application.model.ListType
import com.galtania.android.util.common.Constants
import com.galtania.android.util.extensions.convertToClosingDays
import com.galtania.android.util.extensions.convertToPeriod
import com.galtania.android.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

data class TryReview(
    var id: Int = 0,
    @SerializedName("date_end")
    var dateEnd: String = emptyString(),
    @SerializedName("date_start")
    var dateStart: String = emptyString(),
    @SerializedName("description")
    var desc: String = emptyString(),
    @SerializedName("email_body")
    var emailBody: String = emptyString(),
    @SerializedName("email_subject")
    var emailSubject: String = emptyString(),
    @SerializedName("event_participant")
    var participant: Int = 0,
    @SerializedName("event_url")
    var eventUrl: String = emptyString(),
    var image: String = emptyString(),
    @SerializedName("is_ongoing")
    var isOngoing: Boolean = false,
    var name: String = emptyString(),
    @SerializedName("participant_quota")
    var quota: Int = 0,
    var slug: String = emptyString(),
    override val itemType: Int = 1
) : ListType, Parcelable {

    /**
     * The parameter shadows the isOngoing property, so the stored flag is not consulted here; with
     * no argument the text for the range from dateStart to dateEnd is returned.
     */
    fun getPeriod(isOngoing: Boolean = true): String {
        return if (isOngoing) {
            dateStart.convertToPeriod(dateEnd, Constants.FORMAT.TRYREVIEW_DATE_FORMAT)
        } else {
            "Period: Finished"
        }
    }

    fun getClosingTime(): String {
        return dateEnd.convertToClosingDays(Constants.FORMAT.TRYREVIEW_DATE_FORMAT)
    }

    // Hides the highlight once the closing text reports the event ends soon
    fun getClosingTimeHightlight(): String {
        val hightlight = dateEnd.convertToClosingDays(Constants.FORMAT.TRYREVIEW_DATE_FORMAT, true)
        // A case-sensitive substring match on the text that convertToClosingDays builds when its
        // extra flag is true.
        return if(hightlight.contains("soon")) emptyString() else hightlight
    }

    fun getParticipant() : String{
        return participant.toString()
    }

    /**
     * Only an empty time string selects the end-soon text, and any other value selects the
     * tnr_will text; the safe calls yield null when no application context is set.
     */
    fun getWillEnd(time:String) : String? {
        return if(time.equals(emptyString(),true)){
            AmApplication.mContext?.resources?.getString(R.string.tnr_end_soon)
        }else{
            AmApplication.mContext?.resources?.getString(R.string.tnr_will)
        }
    }

    /**
     * Each !! throws if the parcel holds a null string, and any non-zero int read back for
     * isOngoing becomes true.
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
    ) {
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
        // The boolean is stored as the int 1 or 0 to match the int read in the parcel constructor.
        parcel.writeInt(if (isOngoing) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(quota)
        parcel.writeString(slug)
        // itemType is written last and read last, so a new field must take the same position in
        // both methods.
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances, and newArray returns an
     * array filled with nulls.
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
