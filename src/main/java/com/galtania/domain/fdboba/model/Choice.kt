/*
 * Holds one answer option for a question, mapped from JSON keys through Gson's SerializedName and
 * passed between Android components as a Parcelable. The constructor properties carry the mapped
 * data, while the mutable properties in the class body hold extra values set on the instance after
 * creation.
 */
package com.galtania.domain.fdboba.model

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Choice(
    @SerializedName(value = "choice_id")
    val choiceId: String? = emptyString(),
    @SerializedName(value = "prod_id")
    val prodId: Int? = 0,
    @SerializedName(value = "choice_label")
    val choiceLabel: String? = emptyString(),
    @SerializedName(value = "choice_img")
    val choiceImg: String? = emptyString(),
    @SerializedName(value = "choice_type")
    val choiceType: Int? = 0,
    @SerializedName(value = "created_at")
    val createdAt: String? = emptyString(),
    @SerializedName(value = "updated_at")
    val updatedAt: String? = emptyString(),
    @SerializedName(value = "deleted_at")
    val deletedAt: String? = emptyString(),
    @SerializedName(value = "question_id")
    val questionId: String? = emptyString(),
    @SerializedName(value = "choice_rating")
    val choiceRating: String? = emptyString(),
    @SerializedName(value = "choice_total_review")
    val choiceTotalReview: Int? = 0,
    @SerializedName(value = "brand_name")
    val brandName: String? = null,
    @SerializedName(value = "shades")
    val shades: List<Shade>? = emptyList()
): Parcelable {
    /**
     * Body properties are not written by Parcelize, so after a trip through a Parcel they fall
     * back to these defaults; data class equals, hashCode, copy and toString also ignore them.
     */
    var freeText: String = emptyString()
    var isChoose: Boolean = false
    var position: Int = 1
    var count: Int = 1
    var questionName: String = emptyString()
    var questionDesc: String = emptyString()
}
