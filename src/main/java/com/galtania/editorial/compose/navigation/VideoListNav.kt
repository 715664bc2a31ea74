/*
 * Kotlinx-serializable data class wrapping a single referral string value.
 */
package com.galtania.editorial.compose.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VideoListNav(
    val referral: String
)
