/*
 * Declares the remote source for the category list, delivered as a flow of a payload-wrapped list.
 */
package com.galtania.data.fdbr.source.remote.category

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.category.CategoryV2Response
import kotlinx.coroutines.flow.Flow

interface CategoryRemote {
    suspend fun getCategoryList(): Flow<PayloadResponse<List<CategoryV2Response>>>
}
