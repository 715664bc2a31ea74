/*
 * Wraps a HomeSection as a SectionType, adding position, a mutable query map, pathParams, slug and
 * a ViewSectionType, all compared by the data class's equals.
 */
package com.galtania.domain.fdbr.model.home

import com.galtania.commons.enums.ViewSectionType

import java.util.HashMap

data class SectionEditorialType(
    val position: Int,
    val queries: HashMap<String, String>,
    val pathParams: String,
    val slug: String,
    val viewType: ViewSectionType,
    val section: HomeSection
) : SectionType
