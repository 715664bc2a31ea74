/*
 * Wraps a HomeSection with its position and queries, and destructures as (position, queries,
 * section).
 */
package com.galtania.domain.fdbr.model.home

data class SectionTryReviewType(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection
) : SectionType
