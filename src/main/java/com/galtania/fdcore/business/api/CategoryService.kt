/*
 * Declares a single suspend call that fetches the whole category list with no parameters and
 * returns the raw Response for the caller to check.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.category.CategoryV2Response
import retrofit2.Response
import retrofit2.http.GET

interface CategoryService {
    @GET(categoryList)
    suspend fun getCategoryList(): Response<PayloadResponse<List<CategoryV2Response>>>

    companion object {
        private const val categoryList = "/app/v2/category"
    }
}
