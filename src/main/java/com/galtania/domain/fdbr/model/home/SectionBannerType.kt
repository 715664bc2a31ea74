/*
 * Wraps a HomeSection as a SectionType, together with its position and a mutable string-to-string
 * query map.
 */
package com.galtania.domain.fdbr.model.home

import java.util.HashMap

data class SectionBannerType(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection
) : SectionType
