/*
 * Question holds one question record that Gson maps from JSON through the SerializedName keys, and
 * it copies itself through an Android Parcel by position. writeToParcel and createFromParcel must
 * handle the fields in the same order, because a Parcel stores no field names. Strings are written
 * directly. The nullable Int, the nullable Boolean and the choice list each get a leading int
 * flag, so that null can be told apart from a value. Each Choice is written and read by its own
 * Parcelable code.
 */
package com.galtania.fdcore.application.model.awards

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question(@SerializedName("question_id") val questionId: String?,
                    @SerializedName("question_name") val questionName: String?,
                    @SerializedName("question_desc") val questionDesc: String?,
                    @SerializedName("question_type") val questionType: Int?,
                    @SerializedName("source_data") val sourceData: String?,
                    @SerializedName("other_answer") val otherAnswer: Boolean?,
                    @SerializedName("other_label") val otherLabel: String?,
                    @SerializedName("created_by") val createdBy: String?,
                    @SerializedName("updated_by") val updatedBy: String?,
                    @SerializedName("shade_option_label") val shadeOptionLabel: String?,
                    @SerializedName("created_at") val createdAt: String?,
                    @SerializedName("updated_at") val updatedAt: String?,
                    @SerializedName("deleted_at") val deletedAt: String?,
                    @SerializedName("category_id") val categoryId: String?,
                    @SerializedName("choice") val choices: List<Choice>?

) : Parcelable {

    companion object {
        /**
         * CREATOR is the static field that Android looks up to rebuild a Question from a Parcel;
         * JvmField exposes it as a plain Java field.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
                val questionId = parcel.readString()
                val questionName = parcel.readString()
                val questionDesc = parcel.readString()
                // Nullable values are preceded by an int flag: 0 means null
                val questionType = if (parcel.readInt() == 0) null else parcel.readInt()
                val sourceData = parcel.readString()
                // The Boolean is stored as two ints: a presence flag, then 1 for true or 0 for
                // false, so false is read back as a flag of 1 followed by 0.
                val otherAnswer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val otherLabel = parcel.readString()
                val createdBy = parcel.readString()
                val updatedBy = parcel.readString()
                val shadeOptionLabel = parcel.readString()
                val createdAt = parcel.readString()
                val updatedAt = parcel.readString()
                val deletedAt = parcel.readString()
                val categoryId = parcel.readString()
                // The list is rebuilt only when the flag is non-zero. A size int follows, and then
                // exactly that many Choice entries are read in turn, so a flag of 1 with size 0
                // gives an empty list rather than null.
                var choices: ArrayList<Choice>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    choices = ArrayList(size)
                    for (i in 0 until size) {
                        choices.add(parcelableCreator<Choice>().createFromParcel(parcel))
                    }
                }
                return Question(questionId, questionName, questionDesc, questionType, sourceData, otherAnswer,
                        otherLabel, createdBy, updatedBy, shadeOptionLabel, createdAt, updatedAt, deletedAt,
                        categoryId, choices)
            }

            override fun newArray(size: Int) = arrayOfNulls<Question>(size)
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(questionName)
        parcel.writeString(questionDesc)
        // Example: a questionType of 3 writes the ints 1 and then 3, while null writes a single 0
        // and nothing more.
        if (questionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionType)
        }
        parcel.writeString(sourceData)
        if (otherAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (otherAnswer) 1 else 0)
        }
        parcel.writeString(otherLabel)
        parcel.writeString(createdBy)
        parcel.writeString(updatedBy)
        parcel.writeString(shadeOptionLabel)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(categoryId)
        if (choices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choices.size)
            // Each choice writes itself directly after the size, with no separators, which is why
            // the reader can loop size times.
            for (choice in choices) {
                choice.writeToParcel(parcel, flags)
            }
        }
    }


}
