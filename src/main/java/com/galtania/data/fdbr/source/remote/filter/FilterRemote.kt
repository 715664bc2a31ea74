/*
 * Declares remote sources for filter types and for the shades of one category, each delivered as a
 * flow of a payload-wrapped list.
 */
package com.galtania.data.fdbr.source.remote.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.filter.FilterTypeResponse
import com.galtania.data.fdbr.response.filter.ShadeResponse
import kotlinx.coroutines.flow.Flow

interface FilterRemote {
    suspend fun getFilterTypes(): Flow<PayloadResponse<List<FilterTypeResponse>>>
    suspend fun getShades(categoryId: Int): Flow<PayloadResponse<List<ShadeResponse>>>
}
