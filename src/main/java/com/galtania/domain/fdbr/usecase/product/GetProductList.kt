/*
 * Passes a query map with values of any type straight to the repository's getProductList and
 * returns its result.
 */
package com.galtania.domain.fdbr.usecase.product

import com.galtania.domain.fdbr.ProductRepository

import java.util.HashMap

class GetProductList(private val repo: ProductRepository) {
    suspend operator fun invoke(query: HashMap<String, Any>) = repo.getProductList(query)
}
