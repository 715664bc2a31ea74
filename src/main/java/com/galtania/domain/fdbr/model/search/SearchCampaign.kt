/*
 * Holds one campaign name for search, defaulting to emptyString().
 */
package com.galtania.domain.fdbr.model.search

import com.galtania.commons.ext.emptyString

data class SearchCampaign(
    val campaignName: String = emptyString()
)
