/*
 * Models a reason list and a hard-deletion timestamp string that Gson reads from JSON, and that
 * can be written to and rebuilt from an Android Parcel. writeToParcel and createFromParcel must
 * use the same order: list-present flag, list size, each Reason, then the timestamp. Reason uses
 * the same flag-before-value scheme for its nullable id.
 */
package com.galtania.fdcore.application.schema.response.delete

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeletionReasonResponse(
  @SerializedName("reason")
  val reason: List<Reason>?,
  @SerializedName("hard_deleted_at")
  val deletedAt: String?
): Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A leading 0/1 marks whether the list is present
    if (reason == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The size goes before the items so the reader knows how many Reasons to read; an empty list
      // writes 1 and then 0.
      out.writeInt(reason.size)
      for (item in reason) {
        item.writeToParcel(out, flags)
      }
    }
    // The timestamp goes last, and writeString accepts null, so it needs no flag.
    out.writeString(deletedAt)
  }

  override fun describeContents(): Int {
    return 0
  }

  data class Reason(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("message")
    val message: String?
  ): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
      // A leading 0/1 marks whether the id is present
      if (id == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(id)
      }
      out.writeString(message)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
      override fun createFromParcel(parcel: Parcel): Reason {
        return Reason(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<Reason?> {
        return arrayOfNulls(size)
      }
    }

  }


  companion object CREATOR : Parcelable.Creator<DeletionReasonResponse> {
    override fun createFromParcel(parcel: Parcel): DeletionReasonResponse {
      val reason = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<Reason>(size)
        for (i in 0 until size) {
          // Each Reason reads exactly its flag, optional id and message, which leaves the parcel
          // at the start of the next one.
          list.add(parcelableCreator<Reason>().createFromParcel(parcel))
        }
        list
      }
      // The timestamp is read after the loop, matching the write order.
      return DeletionReasonResponse(reason, parcel.readString())
    }

    override fun newArray(size: Int): Array<DeletionReasonResponse?> {
      return arrayOfNulls(size)
    }
  }

}
