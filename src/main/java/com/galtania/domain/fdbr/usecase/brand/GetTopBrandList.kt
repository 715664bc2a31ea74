/*
 * Returns the brand repository's flow of top brands unchanged; it takes no arguments and adds no
 * logic.
 */
package com.galtania.domain.fdbr.usecase.brand

import com.galtania.domain.fdbr.BrandRepository
import com.galtania.domain.fdbr.model.brand.TopBrand
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetTopBrandList (
    private val repo: BrandRepository
){
    suspend operator fun invoke():
            Flow<PayloadShared<List<TopBrand>>> {
        return repo.getTopBrandList()
    }
}
