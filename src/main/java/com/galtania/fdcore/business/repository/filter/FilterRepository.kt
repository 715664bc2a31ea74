/*
 * Contract for filter types and per-category shade lists, both delivered as flows; isLocal lets
 * implementations read a stored copy instead of fetching.
 */
package com.galtania.fdcore.business.repository.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.application.model.filter.FilterType
import kotlinx.coroutines.flow.Flow

interface FilterRepository {
    suspend fun getFilterTypes(): Flow<PayloadResponse<List<FilterType>?>>
    suspend fun getShades( categoryId: Int, isLocal: Boolean): Flow<PayloadResponse<List<Shade>>>
}
