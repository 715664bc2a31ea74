/*
 * Groups an article's title, image, author, link and share details into one value that
 * kotlinx.serialization can encode and decode.
 */
package com.galtania.editorial.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ShareArticleNav(
    val articleTitle: String,
    val image: String,
    val authorName: String,
    val authorImage: String,
    val link: String,
    val shareName: String,
    val shareId: Int,
    val urlCode: String
)
