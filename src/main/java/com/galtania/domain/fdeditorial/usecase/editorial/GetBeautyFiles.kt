package com.galtania.domain.fdeditorial.usecase.editorial

import com.galtania.domain.fdeditorial.EditorialRepository

/**
 * Loads beauty files by delegating directly to the editorial repository, with no arguments.
 */
class GetBeautyFiles(private val repo: EditorialRepository) {
    suspend operator fun invoke() = repo.getBeautyFiles()
}
