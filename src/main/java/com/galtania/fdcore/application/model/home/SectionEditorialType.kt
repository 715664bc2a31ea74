/*
 * SectionType variant that adds path parameters, a slug and a ViewSectionType to the position,
 * query map and HomeSection.
 */
package com.galtania.fdcore.application.model.home

import com.galtania.commons.enums.ViewSectionType

import java.util.HashMap

data class SectionEditorialType(
    val position: Int,
    val queries: HashMap<String, String>,
    val pathParams: String,
    val slug: String,
    val viewType: ViewSectionType,
    val section: HomeSection,
) : SectionType
