/*
 * Pairs a nullable integer rating with a nullable review text.
 */
package com.galtania.domain.fdprofile.request

data class RateReq(
    var rating: Int? = null,
    var review: String? = null
)
