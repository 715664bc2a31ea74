/*
 * Navigation target for article detail, given a path and a nullable page number.
 */
package com.galtania.commons.enums

data class NavArticleDetail(val path: String, val pageNumber: Int?) : NavigationType
