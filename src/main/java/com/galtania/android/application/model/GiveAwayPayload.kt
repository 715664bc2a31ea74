/*
 * Carries a giveaway's redeem URL, name, event name and email, read by Gson using url_redeem and
 * event_name keys and moved through a Parcel as four strings.
 */
package com.galtania.android.application.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GiveAwayPayload(
   @SerializedName("url_redeem")
   var url: String? = null,
   var name: String? = null,
   @SerializedName("event_name")
   var eventName: String? = null,
   var email: String? = null
): Parcelable {
   constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()) {
   }

   /**
    * Order is url, name, eventName, email; the Parcel constructor reads them positionally, so both
    * must list fields identically.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(url)
      parcel.writeString(name)
      parcel.writeString(eventName)
      parcel.writeString(email)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<GiveAwayPayload> {
      override fun createFromParcel(parcel: Parcel): GiveAwayPayload {
         return GiveAwayPayload(parcel)
      }

      override fun newArray(size: Int): Array<GiveAwayPayload?> {
         return arrayOfNulls(size)
      }
   }
}
