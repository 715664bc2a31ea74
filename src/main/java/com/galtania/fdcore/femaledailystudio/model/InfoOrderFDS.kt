/*
 * Holds one label and contents row for ListType lists, with an optional url.
 */
package com.galtania.fdcore.femaledailystudio.model

import com.galtania.commons.enums.ListType

data class InfoOrderFDS(
    override val itemType: Int = 1,
    val label: String,
    val contents: String,
    val url: String? = null
) : ListType
