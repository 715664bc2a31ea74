/*
 * Serializable navigation destination carrying article-list filter values.
 */
package com.galtania.editorial.compose.navigation

import com.galtania.commons.ext.emptyString
import kotlinx.serialization.Serializable

/**
 * Only referral lacks a default, so every caller must pass it.
 */
@Serializable
data class ArticleListNav(
    val title: String = emptyString(),
    val category: String = emptyString(),
    val tag: String = emptyString(),
    val referral: String,
)
