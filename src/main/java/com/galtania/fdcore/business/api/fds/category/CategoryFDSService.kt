/*
 * Declares a Retrofit GET call for the category list, returning the raw Response so callers can
 * check status and read the error body.
 */
package com.galtania.fdcore.business.api.fds.category

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fds.network.response.CategoryFDSResponse
import retrofit2.Response
import retrofit2.http.GET

interface CategoryFDSService {

    @GET(allCategory)
    suspend fun getAllCategory(): Response<PayloadResponse<List<CategoryFDSResponse>>>

    companion object {
        private const val allCategory = "/app/v1/magento/category"
    }
}
