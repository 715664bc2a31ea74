/*
 * Bundles a position, queries and a HomeSection, and copy() changes one field while sharing the
 * same HashMap instance.
 */
package com.galtania.domain.fdbr.model.home

data class SectionMainMenuType(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection
) : SectionType
