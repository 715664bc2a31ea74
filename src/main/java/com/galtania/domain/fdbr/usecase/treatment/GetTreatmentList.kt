/*
 * Forwards a map of mixed-type query parameters to the repository's treatment list call.
 */
package com.galtania.domain.fdbr.usecase.treatment

import com.galtania.domain.fdbr.TreatmentRepository

import java.util.HashMap

class GetTreatmentList(private val repo: TreatmentRepository) {
    suspend operator fun invoke(query: HashMap<String, Any>) = repo.getTreatmentList(query)
}
