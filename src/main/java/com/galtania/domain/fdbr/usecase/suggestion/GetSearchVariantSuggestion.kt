/*
 * Routes one suggestion lookup to one of two repository calls with the same type and query:
 * product suggestions when isTypeVariantProduct is true, treatment suggestions otherwise.
 */
package com.galtania.domain.fdbr.usecase.suggestion

import com.galtania.domain.fdbr.SuggestionRepository

import java.util.HashMap

class GetSearchVariantSuggestion (private val repo : SuggestionRepository) {

    suspend operator fun invoke(
        type : String ,
        query : HashMap<String, Any>,
        isTypeVariantProduct : Boolean
    ) =
        if (isTypeVariantProduct)
            repo.getProductsSuggestion(type, query) else
            repo.getTreatmentSuggestion(type, query)
}
