/*
 * Contract for fetching all categories as a Flow of payload-wrapped responses, which keeps the
 * Retrofit service hidden from callers.
 */
package com.galtania.fdcore.business.datasource.fds.category

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fds.network.response.CategoryFDSResponse
import kotlinx.coroutines.flow.Flow

interface CategoryFDSRemote {
    suspend fun getAllCategory(): Flow<PayloadResponse<List<CategoryFDSResponse>>>
}
