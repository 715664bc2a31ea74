/*
 * Holds one home product section's position, its string query map, its view type and its section.
 */
package com.galtania.fdcore.application.model.home

import com.galtania.commons.enums.ViewSectionType

data class SectionProductType(
    val position: Int,
    val queries: HashMap<String, String>,
    val viewType: ViewSectionType,
    val section: HomeSection
) : SectionType
