/*
 * A Parcelable Gson model of a deletion reply, holding the reasons and the hard-deletion time as a
 * string.
 */
package com.galtania.data.fdauth.network.response.deletion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeletionReasonResponse(
    @SerializedName("reason")
    val reason: List<Reason>?,

    @SerializedName("hard_deleted_at")
    val deletedAt: String?
) : Parcelable {

    /**
     * Each reason's id and message may be null.
     */
    @Parcelize
    data class Reason(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("message")
        val message: String?
    ) : Parcelable
}
