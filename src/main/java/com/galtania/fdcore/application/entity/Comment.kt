/*
 * Comment models a comment parsed by Gson, linked through optional review, post and user ids. It
 * offers a relative-time label and whitespace-collapsed text for display. Parcelling writes the
 * constructor values in a fixed order that createFromParcel reads back. The user set after parsing
 * is not carried through a parcel.
 */
package com.galtania.fdcore.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.fdcore.application.model.UserPhotoSingle
import com.google.gson.annotations.SerializedName

data class Comment(
    var id: Int,
    @SerializedName("review_id") var productId: Int? = null,
    @SerializedName("post_id") var postId: Int? = null,
    @SerializedName("user_id") var userId: Int? = null,
    var text: String? = null,
    var type: String? = null,
    @SerializedName("created_at") var created: String? = null,
) : Parcelable {

    /**
     * Passes the raw created string through unchanged, so it may be null.
     */
    fun agoTime() = agoTimeFormat(created)

    // Collapses each whitespace run to its first character.
    fun trimText(): String? {
        // A null text stays null; for example "a\n  b" becomes "a\nb" and " x \t y " becomes "x
        // y".
        return text?.trim()?.replace("\\s+".toRegex()) { it.value[0].toString() }
    }

    /**
     * Not part of the parcel, so this is null after unparcelling.
     */
    var user : UserPhotoSingle? = null

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match createFromParcel: id, three flagged ids, then text, type and
        // created.
        parcel.writeInt(id)
        val productId = this.productId
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        val postId = this.postId
        if (postId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postId)
        }
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Each flag is read before its value because arguments are evaluated left to right.
            return Comment(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
