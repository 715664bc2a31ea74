/*
 * NavigationType carrying one post id; two values are equal exactly when their postIds match.
 */
package com.galtania.commons.enums

data class NavFeedDetail(
    val postId: String
): NavigationType
