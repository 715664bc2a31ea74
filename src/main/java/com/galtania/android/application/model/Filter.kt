/*
 * A titled filter whose selected string holds comma-joined choices; selected() turns it into a
 * count label, and the Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.galtania.android.application.model

import android.os.Parcel
import android.os.Parcelable

data class Filter(var title: String? = null, var selected: String? = null, var id: Int = 0, var active: Boolean? = null): Parcelable {
   constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readInt(),
      if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
   }

   /**
    * Counts comma-separated pieces: "a,b,c" with title Brand gives "3 Brands Selected", "a" gives
    * "1 Brand Selected", and a null selected gives an empty string.
    */
   fun selected(): String {
      var selection = ""
      selected?.let {
         if (it.contains(",")) {
            selection = it.split(",").size.toString() + " $title" + "s Selected"
         }
         else {
            selection = "1 $title Selected"
         }
      }
      return selection
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(title)
      parcel.writeString(selected)
      parcel.writeInt(id)
      // active is written as a presence flag, then 1 or 0 for true or false.
      active.let {
         if (it != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
         }
         else parcel.writeInt(0)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<Filter> {
      override fun createFromParcel(parcel: Parcel): Filter {
         return Filter(parcel)
      }

      override fun newArray(size: Int): Array<Filter?> {
         return arrayOfNulls(size)
      }
   }
}
