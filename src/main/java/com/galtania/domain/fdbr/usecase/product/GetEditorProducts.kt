/*
 * Forwards a string-to-string query map to ProductRepository.getEditorProducts and returns its
 * result.
 */
package com.galtania.domain.fdbr.usecase.product

import com.galtania.domain.fdbr.ProductRepository

import java.util.HashMap

class GetEditorProducts(private val repo: ProductRepository) {
    suspend operator fun invoke(query: HashMap<String, String>) = repo.getEditorProducts(query)
}
