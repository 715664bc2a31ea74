/*
 * Use case that looks up one treatment by slug through the treatment repository and returns its
 * Flow of a single Variant unchanged; the slug is not checked here.
 */
package com.galtania.fdcore.business.usecase.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.business.repository.treatment.TreatmentRepository
import kotlinx.coroutines.flow.Flow

class GetTreatmentDetail(private val repo: TreatmentRepository) {

    suspend operator fun invoke(slug: String): Flow<PayloadResponse<Variant>> =
        this.repo.getTreatmentDetail(slug)
}
