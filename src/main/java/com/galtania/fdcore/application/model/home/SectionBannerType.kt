/*
 * SectionType variant that pairs a HomeSection with its position and query map.
 */
package com.galtania.fdcore.application.model.home

import java.util.HashMap

data class SectionBannerType(
    val position: Int,
    val queries: HashMap<String, String>,
    val section: HomeSection,
) : SectionType
