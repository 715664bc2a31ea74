/*
 * Returns brands of a type through either the repository's search call or its list call that takes
 * the alphabet.
 */
package com.galtania.fdcore.business.usecase.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.fdcore.business.repository.brand.BrandRepository
import kotlinx.coroutines.flow.Flow

class GetBrandList(private val repo: BrandRepository) {

    suspend operator fun invoke(
        type: String,
        alphabet: String,
        name: String? = null,
        isSearch: Boolean = false
    ): Flow<PayloadResponse<List<BrandV2>>> {
        // Search ignores alphabet and sends a null name as an empty string, while the list call
        // receives name as given, null included.
        return if (isSearch) repo.searchBrand(type,name?:"")
        else repo.getBrandList(type, alphabet, name)
    }

}
