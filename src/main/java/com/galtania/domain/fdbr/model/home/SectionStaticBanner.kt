/*
 * Carries a position, a query map and a HomeSection, and can be used wherever a SectionType is
 * expected.
 */
package com.galtania.domain.fdbr.model.home

data class SectionStaticBanner(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection
) : SectionType
