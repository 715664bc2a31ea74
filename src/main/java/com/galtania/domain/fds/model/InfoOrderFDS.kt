/*
 * Holds one labelled order detail, with an optional link, for display as a list item.
 */
package com.galtania.domain.fds.model

import com.galtania.commons.enums.ListType

data class InfoOrderFDS(override val itemType: Int = 1, val label: String, val contents: String, val url: String? = null): ListType
