/*
 * Holds a static banner section's position, its string query map and its section.
 */
package com.galtania.fdcore.application.model.home

data class SectionStaticBanner(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection
) : SectionType
