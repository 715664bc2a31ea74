/*
 * Calls CategoryService inside a cold flow, so the request runs only once a collector starts.
 */
package com.galtania.fdcore.business.datasource.category

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.category.CategoryV2Response
import com.galtania.fdcore.business.api.CategoryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryRemoteDataSource(private val api: CategoryService) : CategoryRemote {

    override suspend fun getCategoryList(): Flow<PayloadResponse<List<CategoryV2Response>>> = flow {
        val response = api.getCategoryList()
        // An unsuccessful status throws whatever throwErrorNetwork returns for the error body.
        if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
        // A successful response with a null body completes without emitting.
        response.body()?.let {
            emit(it)
        }
    }
}
