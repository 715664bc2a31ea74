/*
 * Declares remote access to filter types and to the shades of one category, each returned as a
 * flow of wrapped payload responses.
 */
package com.galtania.fdcore.business.datasource.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.application.schema.response.filter.FilterTypeResponse
import kotlinx.coroutines.flow.Flow

interface FilterRemote {
    suspend fun getFilterTypes(): Flow<PayloadResponse<List<FilterTypeResponse>>>
    suspend fun getShades(categoryId: Int): Flow<PayloadResponse<List<Shade>>>
}
