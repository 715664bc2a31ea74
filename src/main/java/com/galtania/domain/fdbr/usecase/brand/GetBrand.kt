/*
 * Passes a slug and type straight to the brand repository and returns its flow of one wrapped
 * brand.
 */
package com.galtania.domain.fdbr.usecase.brand

import com.galtania.domain.fdbr.BrandRepository
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetBrand (
    private val repo: BrandRepository){
    suspend operator fun invoke(slug: String, type: String):
            Flow<PayloadShared<BrandV2>> {
        return repo.getBrand(slug, type)
    }
}
