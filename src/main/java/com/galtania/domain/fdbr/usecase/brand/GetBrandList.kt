/*
 * Picks between the repository's brand search and its alphabet-filtered brand list.
 */
package com.galtania.domain.fdbr.usecase.brand

import com.galtania.domain.fdbr.BrandRepository
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetBrandList(
    private val repo: BrandRepository
){

    suspend operator fun invoke(
        type: String,
        alphabet: String,
        name: String? = null,
        isSearch: Boolean = false) : Flow<PayloadShared<List<BrandV2>>>{
        // In search mode alphabet is ignored and a null name becomes an empty string; otherwise
        // name passes through, null included.
        return if (isSearch){
            repo.searchBrand(type, name?:"")
        } else{
            repo.getBrandList(
                type,
                alphabet,
                name
            )
        }

    }
}
