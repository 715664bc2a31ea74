/*
 * Use case that routes a suggestion request to one of two repository calls, both taking the same
 * type string and query map and yielding a Flow of Variant lists.
 */
package com.galtania.fdcore.business.usecase.suggestion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.business.repository.suggestion.SuggestionRepository
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class GetSearchVariantSuggestion(private val repo: SuggestionRepository) {

    /**
     * True selects product suggestions and false selects treatment suggestions; type and query are
     * forwarded unchanged either way, and the flag has no default.
     */
    suspend operator fun invoke(
        type: String,
        query: HashMap<String, Any>,
        isTypeVariantProduct: Boolean,
    ): Flow<PayloadResponse<List<Variant>>> =
        if (isTypeVariantProduct) this.repo.getProductsSuggestion(type, query) else this.repo.getTreatmentSuggestion(
            type,
            query
        )
}
