/*
 * Forwards an id-or-slug string plus a query map with values of any type to the repository's
 * getProductDetail.
 */
package com.galtania.domain.fdbr.usecase.product

import com.galtania.domain.fdbr.ProductRepository

import java.util.HashMap

class GetProductDetail(private val repo: ProductRepository) {
    suspend operator fun invoke(idOrSlug: String, query: HashMap<String, Any>) =
        repo.getProductDetail(idOrSlug, query)
}
