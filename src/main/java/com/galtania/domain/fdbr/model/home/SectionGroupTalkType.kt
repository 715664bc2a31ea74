/*
 * Holds a position, a string query map and a HomeSection, and data-class equality compares all
 * three.
 */
package com.galtania.domain.fdbr.model.home

data class SectionGroupTalkType(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection
) : SectionType
