/*
 * Holds the brands list that mapSearchBrandResponse turns into a domain SearchBrand.
 */
package com.galtania.data.fdbr.response.searchfds

import com.galtania.data.fdbr.response.brand.BrandV2Response

class SearchBrandResponse (
    val brands: List<BrandV2Response>
)
