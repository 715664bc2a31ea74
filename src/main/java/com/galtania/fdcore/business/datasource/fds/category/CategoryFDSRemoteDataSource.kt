/*
 * Wraps the Retrofit category call in a cold flow that sends the request each time it is
 * collected.
 */
package com.galtania.fdcore.business.datasource.fds.category

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fds.network.response.CategoryFDSResponse
import com.galtania.domain.utils.throwErrorNetwork
import com.galtania.fdcore.business.api.fds.category.CategoryFDSService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryFDSRemoteDataSource(
    private val api: CategoryFDSService
) : CategoryFDSRemote {
    override suspend fun getAllCategory(): Flow<PayloadResponse<List<CategoryFDSResponse>>> =
        flow {
            val response = api.getAllCategory()
            // A non-2xx status throws the error that throwErrorNetwork makes from the error body,
            // and nothing is emitted.
            if (!response.isSuccessful) {
                throw throwErrorNetwork(response.errorBody())
            }
            // A successful response with no body emits nothing, and the flow simply completes.
            response.body()?.let { emit(it) }
        }

}
