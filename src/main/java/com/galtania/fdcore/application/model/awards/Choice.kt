/*
 * Holds one answer choice of an awards question, filled from JSON by Gson through the serialized
 * names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the thirteen constructor fields in the same order, because a
 * Parcel carries no field names. Strings are written directly, while each nullable Int and the
 * shade list get a 0/1 presence flag first. Only constructor fields are parcelled, so the
 * selection state declared in the class body is not.
 */
package com.galtania.fdcore.application.model.awards

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class Choice(
    @SerializedName("choice_id") val choiceId: String? = emptyString(),
    @SerializedName("prod_id") val prodId: Int? = 0,
    @SerializedName("choice_label") val choiceLabel: String? = emptyString(),
    @SerializedName("choice_img") val choiceImg: String? = emptyString(),
    @SerializedName("choice_type") val choiceType: Int? = 0,
    @SerializedName("created_at") val createdAt: String? = emptyString(),
    @SerializedName("updated_at") val updatedAt: String? = emptyString(),
    @SerializedName("deleted_at") val deletedAt: String? = emptyString(),
    @SerializedName("question_id") val questionId: String? = emptyString(),

    @SerializedName("choice_rating") val choiceRating: String? = emptyString(),
    @SerializedName("choice_total_review") val choiceTotalReview: Int? = 0,
    @SerializedName("brand_name") val brandName: String? = null,
    @SerializedName("shades") val shades: List<Shade>? = emptyList(),
): Parcelable {
    /**
     * These fields are outside the primary constructor, so they are left out of equals, hashCode,
     * copy and the parcel. A Choice rebuilt from a Parcel has isChoose false, position and count 1
     * and empty texts.
     */
    var isChoose: Boolean = false
    var freeText: String = emptyString()
    var position = 1
    var count = 1
    var questionName: String = emptyString()
    var questionDesc: String = emptyString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(choiceId)
        // Flag then value: a null prodId writes just 0, while prodId 5 writes 1 then 5. The reader
        // checks the flag before reading a value, so both sides must agree.
        if (prodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prodId)
        }
        parcel.writeString(choiceLabel)
        parcel.writeString(choiceImg)
        if (choiceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choiceType)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(questionId)
        parcel.writeString(choiceRating)
        if (choiceTotalReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choiceTotalReview)
        }
        parcel.writeString(brandName)
        // Shades follow their count and are written one by one with Shade's own writeToParcel.
        // This matches the reader, which builds a List of that size with Shade's creator.
        if (shades == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shades.size)
            for (i in shades) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            return Choice(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                // presence flag, then the size followed by each shade
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Shade>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }
}
