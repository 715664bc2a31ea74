/*
 * Declares the remote category fetch, which returns a Flow delivering the server's payload of
 * CategoryV2Response items.
 */
package com.galtania.fdcore.business.datasource.category

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.category.CategoryV2Response
import kotlinx.coroutines.flow.Flow

interface CategoryRemote {
    suspend fun getCategoryList(): Flow<PayloadResponse<List<CategoryV2Response>>>
}
