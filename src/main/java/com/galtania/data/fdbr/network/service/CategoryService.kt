/*
 * Fetches the v2 category list in one suspend GET, returning the raw Retrofit Response so the
 * caller handles a failure status and a null body.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.category.CategoryV2Response
import retrofit2.Response
import retrofit2.http.GET

interface CategoryService {

    companion object {
        private const val categoryList = "/app/v2/category"
    }

    @GET(categoryList)
    suspend fun getCategoryList(): Response<PayloadResponse<List<CategoryV2Response>>>
}
