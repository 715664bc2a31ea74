/*
 * Holds a video's slug-or-id, link and referral as one kotlinx-serializable value.
 */
package com.galtania.editorial.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VideoDetailNav(
    val slugOrId: String,
    val link: String,
    val referral: String
)
