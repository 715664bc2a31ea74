/*
 * Holds a kotlinx-serializable set of values: a required referral string and five optional video
 * widget settings.
 */
package com.galtania.editorial.compose.navigation

import com.galtania.commons.ext.emptyString
import kotlinx.serialization.Serializable

/**
 * Only referral has no default, so every other field may be omitted when constructing or decoding.
 */
@Serializable
data class EditorialHomeNav(
    val referral: String,
    val videoWidgetLink : String = emptyString(),
    val videoWidgetPlaceholder: String = emptyString(),
    val videoWidgetTitle: String = emptyString(),
    val videoWidgetDestinationLink: String = emptyString(),
    val videoWidgetIsNeedTotalViews: Boolean =false
)
