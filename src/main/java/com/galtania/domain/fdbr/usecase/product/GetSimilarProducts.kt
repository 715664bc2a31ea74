/*
 * Forwards an integer id and a query map with values of any type to the repository's
 * getSimilarProducts, returning its result.
 */
package com.galtania.domain.fdbr.usecase.product

import com.galtania.domain.fdbr.ProductRepository

import java.util.HashMap

class GetSimilarProducts(private val repo: ProductRepository) {
    suspend operator fun invoke(id: Int, query: HashMap<String, Any>) = repo.getSimilarProducts(id, query)
}
