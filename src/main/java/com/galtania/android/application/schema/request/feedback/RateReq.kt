/*
 * Rating request body with an optional score and review text, both null by default.
 */
package com.galtania.android.application.schema.request.feedback

data class RateReq(
    var rating: Int? = null,
    var review: String? = null,
)
