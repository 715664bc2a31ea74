/*
 * Navigation target that carries a review type as a string.
 */
package com.galtania.commons.enums

data class NavAddReview(val type: String) : NavigationType
