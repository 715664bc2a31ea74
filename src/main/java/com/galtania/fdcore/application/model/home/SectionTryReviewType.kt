/*
 * Holds a try-review home section's position, its query map and its section.
 */
package com.galtania.fdcore.application.model.home

data class SectionTryReviewType(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection
) : SectionType
