/*
 * Matches the other section holders but also carries a ViewSectionType, so equality compares all
 * four fields.
 */
package com.galtania.domain.fdbr.model.home

import com.galtania.commons.enums.ViewSectionType

data class SectionVariantType(
    val position: Int,
    val queries: HashMap<String, String>,
    val viewType: ViewSectionType,
    val section: HomeSection
) : SectionType
