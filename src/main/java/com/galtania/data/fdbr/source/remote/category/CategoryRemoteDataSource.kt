/*
 * Fetches the category list from the service inside a cold flow. An unsuccessful response becomes
 * a thrown error; otherwise the body is emitted.
 */
package com.galtania.data.fdbr.source.remote.category

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.CategoryService
import com.galtania.data.fdbr.response.category.CategoryV2Response
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryRemoteDataSource(private val api: CategoryService) : CategoryRemote {
    override suspend fun getCategoryList(): Flow<PayloadResponse<List<CategoryV2Response>>> {
        // The request is made only when the flow is collected, and each new collection makes a new
        // call.
        return flow {
            val response = api.getCategoryList()
            if (response.isSuccessful.not()) {
                throw throwErrorNetwork(response.errorBody())
            } else {
                // A successful response with no body ends the flow without emitting anything.
                response.body()?.let {
                    emit(it)
                }
            }
        }
    }
}
