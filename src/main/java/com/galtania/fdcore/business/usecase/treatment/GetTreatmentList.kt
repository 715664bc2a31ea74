/*
 * Use case that forwards a HashMap<String, Any> of query parameters to the treatment repository
 * and returns its Flow of Variant lists unchanged; values may mix types.
 */
package com.galtania.fdcore.business.usecase.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.business.repository.treatment.TreatmentRepository
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class GetTreatmentList(private val repo: TreatmentRepository) {

    suspend operator fun invoke(query: HashMap<String, Any>): Flow<PayloadResponse<List<Variant>>> =
        this.repo.getTreatmentList(query)
}
