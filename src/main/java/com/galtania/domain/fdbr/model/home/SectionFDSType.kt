/*
 * Immutable holder that pairs a HomeSection with its position and its map of string queries.
 */
package com.galtania.domain.fdbr.model.home

data class SectionFDSType(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection
) : SectionType
