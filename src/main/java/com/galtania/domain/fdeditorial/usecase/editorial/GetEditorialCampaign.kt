package com.galtania.domain.fdeditorial.usecase.editorial

import com.galtania.domain.fdeditorial.EditorialRepository

/**
 * Loads the editorial campaign by delegating directly to the editorial repository.
 */
class GetEditorialCampaign(private val repo: EditorialRepository) {
    suspend operator fun invoke() = repo.getEditorialCampaign()
}
