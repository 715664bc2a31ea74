/*
 * Fetches the top brand list with no arguments, forwarding straight to the brand repository and
 * returning its response flow unchanged.
 */
package com.galtania.fdcore.business.usecase.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.TopBrand
import com.galtania.fdcore.business.repository.brand.BrandRepository
import kotlinx.coroutines.flow.Flow

class GetTopBrandList(private val repo: BrandRepository) {

    suspend operator fun invoke(): Flow<PayloadResponse<List<TopBrand>>> = repo.getTopBrandList()

}
