/*
 * Fetches one brand by slug and type, passing both straight to the brand repository and returning
 * its flow of payload responses unchanged.
 */
package com.galtania.fdcore.business.usecase.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.fdcore.business.repository.brand.BrandRepository
import kotlinx.coroutines.flow.Flow

class GetBrand(private val repo: BrandRepository) {

    suspend operator fun invoke(slug: String, type: String): Flow<PayloadResponse<BrandV2>> = repo.getBrand(slug, type)

}
