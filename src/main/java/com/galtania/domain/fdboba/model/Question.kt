/*
 * Holds one question record that Gson maps from JSON through the SerializedName keys, including
 * its nested Choice list, and lets it move between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so the two methods must always be changed together. CREATOR exposes
 * Creator to the Android framework, which rebuilds parcelled objects through it.
 */
package com.galtania.domain.fdboba.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Question(
    @SerializedName("question_id")
    val questionId: String?,
    @SerializedName("question_name")
    val questionName: String?,
    @SerializedName("question_desc")
    val questionDesc: String?,
    @SerializedName("question_type")
    val questionType: Int?,
    @SerializedName("source_data")
    val sourceData: String?,
    @SerializedName("other_answer")
    val otherAnswer: Boolean?,
    @SerializedName("other_label")
    val otherLabel: String?,
    @SerializedName("created_by")
    val createdBy: String?,
    @SerializedName("updated_by")
    val updatedBy: String?,
    @SerializedName("shade_option_label")
    val shadeOptionLabel: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("choice")
    val choices: List<Choice>?
) : Parcelable {
    override fun describeContents() = 0

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionId)
        dest.writeString(questionName)
        dest.writeString(questionDesc)
        // Ints and Booleans have no null form in a Parcel, so a leading 0 marks null; for example,
        // questionType 3 writes 1 then 3, while a null questionType writes only 0.
        if (questionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questionType)
        }
        dest.writeString(sourceData)
        if (otherAnswer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, so true writes the pair 1,1 and false writes 1,0.
            dest.writeInt(if (otherAnswer) 1 else 0)
        }
        dest.writeString(otherLabel)
        dest.writeString(createdBy)
        dest.writeString(updatedBy)
        dest.writeString(shadeOptionLabel)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
        dest.writeString(categoryId)
        if (choices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many Choice records
            // follow; a null list writes only 0, while an empty list writes 1 then 0.
            dest.writeInt(choices.size)
            for (choice in choices) {
                choice.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Question> {

        override fun createFromParcel(parcel: Parcel): Question {
            // Arguments must be read in exactly the order writeToParcel wrote them, because any
            // mismatch shifts every later field onto the wrong value.
            return Question(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A size of 0 yields an empty list rather than null, because the presence flag
                    // read just before was 1.
                    val size = parcel.readInt()
                    val list = ArrayList<Choice>(size)
                    var i = 0
                    while (i != size) {
                        list.add(parcelableCreator<Choice>().createFromParcel(parcel))
                        i++
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}
