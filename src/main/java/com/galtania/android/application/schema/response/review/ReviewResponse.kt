/*
 * Holds the review rows of a response; rows stays null unless set.
 */
package com.galtania.android.application.schema.response.review

data class ReviewResponse(
    var rows: List<Rows>? = null
)
