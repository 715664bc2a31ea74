/*
 * Looks up one treatment by its slug through the repository and returns its result.
 */
package com.galtania.domain.fdbr.usecase.treatment

import com.galtania.domain.fdbr.TreatmentRepository

class GetTreatmentDetail(private val repo: TreatmentRepository) {
    suspend operator fun invoke(slug: String) = repo.getTreatmentDetail(slug)
}
