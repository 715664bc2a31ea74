/*
 * Despite its product package, delegates to TreatmentRepository.getEditorTreatments with a
 * string-to-string query map.
 */
package com.galtania.domain.fdbr.usecase.product

import com.galtania.domain.fdbr.TreatmentRepository

import java.util.HashMap

class GetEditorTreatments(private val repo: TreatmentRepository) {
    suspend operator fun invoke(query: HashMap<String, String>) = repo.getEditorTreatments(query)
}
