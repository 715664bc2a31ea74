/*
 * Wraps a list of BrandV2 values in one immutable data holder.
 */
package com.galtania.domain.fdbr.model.searchfds

import com.galtania.domain.fdbr.model.brand.BrandV2

data class SearchBrand(
    val brands : List<BrandV2>
)
