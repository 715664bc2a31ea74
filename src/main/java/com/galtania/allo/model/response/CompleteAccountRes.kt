/*
 * Gson-decoded account completion reply, which mapToComplete flattens into the CompleteAllo model
 * with no nullable arguments.
 */
package com.galtania.allo.model.response

import com.galtania.allo.model.CompleteAllo
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.review.Toast
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key absent from the JSON stays null.
 */
data class CompleteAccountRes(

    @SerializedName("apps_rating")
    var appsRating : Int?=null,

    @SerializedName("apps_review")
    var appsReview : String?= null,

    @SerializedName("defimg")
    var defimg: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("is_exists")
    var isExist: Boolean? = null,

    @SerializedName("toast")
    var toast: List<Toast?>? = null,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("userid")
    var userId: Int?= null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("email")
    var email: String? = null,

) {
    /**
     * Missing values become 0 or emptyString(). Only the first toast's info is used, so a null or
     * empty list or a null first entry gives emptyString(). appsRating, appsReview, id and isExist
     * are not carried over.
     */
    fun mapToComplete() = CompleteAllo (
        userId ?: 0,
        username ?: emptyString(),
        token ?: emptyString(),
        defimg ?: emptyString(),
        toast?.firstOrNull()?.info ?: emptyString(),
        email ?: emptyString()
    )
}
