/*
 * Groups five lists of Filter options for hair and skin, filled by Gson from snake_case keys and
 * passed through a Parcel. Each list is written as a presence flag, its size and then each Filter
 * in its own layout, in the order hair type, hair texture, skin type, skin tone, skin undertone.
 * The Parcel constructor reads in that same order, so the two must change together.
 */
package com.galtania.android.application.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterReview(
   @SerializedName("hair_type")
   var hairType: List<Filter>? = null,
   @SerializedName("hair_texture")
   var hairTexture: List<Filter>? = null,
   @SerializedName("skin_type")
   var skinType: List<Filter>? = null,
   @SerializedName("skin_tone")
   var skinTone: List<Filter>? = null,
   @SerializedName("skin_undertone")
   var skinUndertone: List<Filter>? = null
): Parcelable {
   /**
    * Each argument reads one list: a 0 flag gives null, otherwise size Filters follow; a non-null
    * empty list is flag 1, size 0 and no entries.
    */
   constructor(parcel: Parcel) : this(
      if (parcel.readInt() != 0) {
         mutableListOf<Filter>().apply {
            val size = parcel.readInt();
            // Filter.CREATOR consumes exactly one Filter's fields, leaving the parcel positioned
            // at the next entry.
            for (i in 0 until size)
               this.add(Filter.CREATOR.createFromParcel(parcel))
         }
      } else null,
      if (parcel.readInt() != 0) {
         mutableListOf<Filter>().apply {
            val size = parcel.readInt();
            for (i in 0 until size)
               this.add(Filter.CREATOR.createFromParcel(parcel))
         }
      } else null,
      if (parcel.readInt() != 0) {
         mutableListOf<Filter>().apply {
            val size = parcel.readInt();
            for (i in 0 until size)
               this.add(Filter.CREATOR.createFromParcel(parcel))
         }
      } else null,
      if (parcel.readInt() != 0) {
         mutableListOf<Filter>().apply {
            val size = parcel.readInt();
            for (i in 0 until size)
               this.add(Filter.CREATOR.createFromParcel(parcel))
         }
      } else null,
      if (parcel.readInt() != 0) {
         mutableListOf<Filter>().apply {
            val size = parcel.readInt();
            for (i in 0 until size)
               this.add(Filter.CREATOR.createFromParcel(parcel))
         }
      } else null
   ) {
   }

   /**
    * Mirrors the Parcel constructor: for a list of two filters it writes 1, 2, then both filters'
    * fields back to back.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      hairType.let {
         if (it != null) {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // map is used only for its side effect of writing each filter; the returned list is
            // discarded.
            it.map {filter ->  filter.writeToParcel(parcel,0)}
         }
         else parcel.writeInt(0);
      }
      hairTexture.let {
         if (it != null) {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map {filter ->  filter.writeToParcel(parcel,0)}
         }
         else parcel.writeInt(0);
      }
      skinType.let {
         if (it != null) {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map {filter ->  filter.writeToParcel(parcel,0)}
         }
         else parcel.writeInt(0);
      }
      skinTone.let {
         if (it != null) {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map {filter ->  filter.writeToParcel(parcel,0)}
         }
         else parcel.writeInt(0);
      }
      // skinUndertone is written last, matching the constructor's fifth argument.
      skinUndertone.let {
         if (it != null) {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map {filter ->  filter.writeToParcel(parcel,0)}
         }
         else parcel.writeInt(0);
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<FilterReview> {
      override fun createFromParcel(parcel: Parcel): FilterReview {
         return FilterReview(parcel)
      }

      override fun newArray(size: Int): Array<FilterReview?> {
         return arrayOfNulls(size)
      }
   }
}
