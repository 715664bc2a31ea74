/*
 * Holds one vote as a Gson model that maps each property to a snake_case JSON key. All six fields
 * are nullable, and only the first four can be reassigned after construction.
 */
package com.galtania.domain.fdboba.request

import com.google.gson.annotations.SerializedName

data class Vote(
    @SerializedName("answer")
    var answer: String?,
    @SerializedName("choice_id")
    var choiceId: String?,
    @SerializedName("prod_id")
    var prodId: Int?,
    @SerializedName("question_id")
    var questionId: String?,
    @SerializedName("award_id")
    val awardId: String?,
    @SerializedName("category_id")
    val categoryId: String?
)
